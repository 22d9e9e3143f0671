/*
 * Two overloads build the same VIP prompt with DialogX's CustomDialog, one from an Activity and
 * one from a Fragment. They differ only in which context supplies the mask colour and in how show
 * is called. The Fragment overload uses requireContext(), which throws if the fragment is not
 * attached. Each binds the dialog_vip layout once DialogX supplies the view, sends confirm to the
 * caller's callback and cancel to an empty lambda, and makes the dialog non-cancelable and 300 dp
 * wide. Dismissal is reported through the optional dismissCallback, and the built dialog is
 * returned to the caller.
 */
package com.nornerio.mapvr_ui671.ui.dialog

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.nornerio.mapvr_ui671.databinding.DialogVipBinding
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import unnamed.DimensionUtils
import unnamed.DismissClickListener

/**
 * 显示会员提示对话框
 *
 * @param message 对话框显示的消息
 * @param callback 点击确认按钮后的回调
 * @param dismissCallback 对话框消失时的回调
 * @return 返回创建的 CustomDialog 对象
 */
fun Activity.showVipDialog(message: String, callback: () -> Unit, dismissCallback: (() -> Unit)?): CustomDialog {
    // 创建并显示自定义对话框
    return CustomDialog.build(
        object : OnBindView<CustomDialog>(R.layout.dialog_vip) {
            // Runs when DialogX hands over the inflated view. A null view skips all binding, so
            // the layout keeps its default text and neither button gets a listener.
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    // 使用 ViewBinding 进行视图绑定
                    val viewBinding = DialogVipBinding.bind(it)
                    // An empty message keeps the text the layout gives tvMessage instead of
                    // blanking it.
                    if (message.isNotEmpty()) {
                        viewBinding.tvMessage.text = message
                    }
                    // 设置确认按钮的点击事件
                    viewBinding.btnConfirm.setOnClickListener(DismissClickListener(dialog, callback))
                    // 设置关闭按钮的点击事件
                    viewBinding.btnCancel.setOnClickListener(DismissClickListener(dialog) {})
                }
            }
        })
        .setCancelable(false) // 设置对话框不可取消
        .setWidth(DimensionUtils.dp2px(300f)) // 设置对话框宽度
        .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor)) // 设置遮罩颜色
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            // Reports dismissal through the lifecycle rather than a button. The caller hears about
            // the close here whatever triggered it.
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                // A null dismissCallback makes this a no-op, leaving only the superclass
                // behaviour.
                dismissCallback?.invoke()
            }
        })
        .show(this) // 显示对话框
}

/**
 * 扩展函数，用于显示会员提示对话框。
 * @param message 显示在对话框中的消息。
 * @param callback 点击确认按钮后执行的回调函数。
 * @param dismissCallback 对话框消失时执行的回调函数，可空。
 */
fun Fragment.showVipDialog(
    message: String,
    callback: () -> Unit,
    dismissCallback: (() -> Unit)?
): CustomDialog {
    // 使用对话框绑定视图
    return CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_vip) {
        // Same binding as the Activity overload; only the context source and the argument-free
        // show() call differ.
        override fun onBind(dialog: CustomDialog?, v: View?) {
            // Same binding rules as the Activity overload.
            v?.let {
                // 使用视图绑定本模块的DialogVipBinding
                val viewBinding = DialogVipBinding.bind(it)
                // 如果消息不为空，则设置对话框消息
                if (message.isNotEmpty()) {
                    viewBinding.tvMessage.text = message
                }
                // 设置确认按钮的点击事件
                viewBinding.btnConfirm.setOnClickListener(DismissClickListener(dialog, callback))
                // 设置关闭按钮的点击事件
                viewBinding.btnCancel.setOnClickListener(DismissClickListener(dialog) {})
            }
        }
    }).setCancelable(false) // 对话框不可取消
        .setWidth(DimensionUtils.dp2px(300f)) // 设置对话框宽度
        .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor)) // 设置遮罩背景颜色
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            // 重写消失回调方法，调用传入的消失回调函数
            override fun onDismiss(custom: CustomDialog?) {
                super.onDismiss(custom)
                // The superclass handler runs first, then the optional callback; passing null
                // means nothing extra happens on dismissal.
                dismissCallback?.invoke()
            }
        })
        .show()
}
