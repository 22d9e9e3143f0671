/*
 * Fills the shared hint layout with a fixed account-deletion warning and wires its two buttons.
 * Confirming dismisses the dialog first and then runs the caller's callback, so the callback runs
 * after dismissal has been requested.
 */
package com.nornerio.mapvr_ui671.ui.dialog

import android.view.View
import com.nornerio.mapvr_ui671.databinding.DialogHintBinding
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import unnamed.HintDismissClickListener
import unnamed.click

/**
 * 用于绑定取消账户对话框内容的类
 * @param callback 取消账户时的回调函数，当用户确认取消操作时触发
 */
class CancelAccountDialogBinder(
    private val callback: () -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_hint) {

    // 对话框上显示的消息内容
    private val message = "是否确定注销该账号？注销后将会清除该账号所有数据！"


    /**
     * 绑定视图内容
     * @param dialog 自定义对话框
     * @param v 要绑定的视图
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        // 判断视图非空
        val hintBinding = v?.let { DialogHintBinding.bind(it) } ?: return
        // 设置消息文本
        hintBinding.tvMessage.text = message

        // 初始化取消按钮，点击时关闭对话框
        hintBinding.btnCancel.setOnClickListener(HintDismissClickListener(dialog, 1))
        // 初始化确认按钮，点击时关闭对话框并触发回调
        hintBinding.btnConfirm.click {
            // The dialog is nullable here: when it is null, nothing is dismissed but the callback
            // below still runs.
            dialog?.dismiss()
            callback()
        }
    }
}
