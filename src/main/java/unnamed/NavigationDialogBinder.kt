/*
 * Binds the dialog_navigation layout of a CustomDialog: view e only closes the dialog, while b, d
 * and c each close it and pass their own displayed text to onNavigate.
 */
package unnamed

import android.view.View
import com.nornerio.mapvr_ui671.databinding.DialogNavigationBinding
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class NavigationDialogBinder(
    @JvmField val onNavigate: (String) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_navigation) {


    override fun onBind(dialog: CustomDialog, v: View?) {
        // Nothing is bound when the view is null.
        v?.let {
            val binding = DialogNavigationBinding.bind(it)
            binding.e.setOnClickListener { dialog.dismiss() }

            // 记录选中的导航方式
            var navType = ""
            // Each option dismisses before calling onNavigate; navType only holds the text last
            // chosen.
            binding.b.setOnClickListener {
                navType = binding.b.text.toString()
                dialog.dismiss()
                onNavigate(navType)
            }
            binding.d.setOnClickListener {
                navType = binding.d.text.toString()
                dialog.dismiss()
                onNavigate(navType)
            }
            binding.c.setOnClickListener {
                navType = binding.c.text.toString()
                dialog.dismiss()
                onNavigate(navType)
            }
        }
    }
}
