package unnamed

import android.view.View
import androidx.annotation.StringRes
import com.nornerio.mapvr_ui671.databinding.ViewFragmentTabBinding
import com.nornerio.mapvr_ui671.ui.demostic.DemosticFragment

/** A tab of the domestic screen: shows its page and becomes the only highlighted tab. */
class TabClickListener(
    private val fragment: DemosticFragment,
    private val position: Int,
    private val tabBinding: ViewFragmentTabBinding,
    @StringRes private val stringID: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.viewPager.currentItem = position
        fragment.initTabs()
        fragment.setupTab(position, tabBinding, stringID, true)
    }
}
