/*
 * Binds the hint layout for a logout confirmation with a fixed message. Cancel gets a
 * ClickDispatcher built from the dialog. Confirm dismisses the dialog and then, in a coroutine
 * tied to the settings fragment's lifecycle, calls UserSession.logout before the caller's
 * callback.
 */
package com.nornerio.mapvr_ui671.ui.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.nornerio.mapvr_ui671.databinding.DialogHintBinding
import com.nornerio.mapvr_ui671.ui.setting.SettingFragment
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import unnamed.ClickDispatcher
import unnamed.UserSession
import unnamed.click

/**
 * 用于绑定退出登录对话框内容的类
 * @param settingFragment 设置界面的Fragment，用于启动协程和获取Fragment实例
 * @param callback 登出操作完成后的回调函数
 */
class ExitLoginDialogBinder(settingFragment: SettingFragment, private val callback: () -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_hint) {
    // 要显示的消息文本
    private val message = "是否确认退出登录账户？"
    // 用于启动协程的Fragment
    private val fragment: Fragment = settingFragment


    /**
     * 绑定视图内容
     * @param dialog 自定义对话框对象
     * @param v 要绑定的视图对象
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        // 判断v是否为空，并将非空的v转换为DialogHintBinding，不为空则继续执行，为空则直接返回
        val hintBinding = v?.let { DialogHintBinding.bind(it) } ?: return

        // 设置消息文本
        hintBinding.tvMessage.text = message
        // 设置取消按钮的点击事件
        hintBinding.btnCancel.setOnClickListener(ClickDispatcher(dialog, 0))
        // 设置确定按钮的点击事件
        hintBinding.btnConfirm.click {
            // Dismissal is requested before the coroutine starts, so the work below does not
            // depend on the dialog staying open.
            dialog?.dismiss()
            // 启动协程，执行登出操作
            fragment.launchInLifecycle {
                // Because logout runs first inside the same coroutine, the callback only runs
                // after logout returns. The coroutine is launched from the stored fragment, not
                // the dialog.
                UserSession.logout()
                // 登出操作完成后，执行回调函数
                callback()
            }
        }
    }
}
