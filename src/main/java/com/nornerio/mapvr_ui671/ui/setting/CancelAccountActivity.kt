/*
 * Deletes the user's own account through UserApi.deleteSelfAccount. The trimmed text of the input
 * field is checked for emptiness first, then a non-cancellable full-width confirmation dialog is
 * shown. Only the dialog's callback sends the request. On success the screen closes; on failure
 * the response message is shown and the screen stays open.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.nornerio.mapvr_ui671.databinding.ActivityCancelAccountBinding
import com.nornerio.mapvr_ui671.ui.dialog.CancelAccountDialogBinder
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.blankj.utilcode.util.ScreenUtils
import unnamed.StatusBarUtils
import unnamed.UserApi
import unnamed.ViewClickUtils
import unnamed.getTrimmedText

/**
 * 账号注销
 */
@AndroidEntryPoint(VBActivity::class)
class CancelAccountActivity : Hilt_CancelAccountActivity<ActivityCancelAccountBinding>() {
    /**
     * Filled in by Hilt; the click handlers below read it only after a tap.
     */
    @Inject
    lateinit var userRepository: UserApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            // 设置白色的状态栏背景颜色
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)

            binding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)

            init()
        }

        ViewClickUtils.click(binding.imgBack, block = {
            finish()
        })

        // An empty trimmed entry shows a toast, and return@click leaves the handler, so no dialog
        // is built.
        ViewClickUtils.click(binding.tvSubmit, block = {
            KeyboardUtils.hideSoftInput(this)
            fun validate(): String? {
                val s = binding.edPhoneNum.getTrimmedText()
                return if (s.isEmpty()) {
                    ToastUtils.showShort("请输入登录密码")
                    null
                } else {
                    s
                }
            }

            val text = validate() ?: return@click

            CustomDialog.build(CancelAccountDialogBinder {
                // Runs only when CancelAccountDialogBinder invokes its callback. The coroutine is
                // launched through LifecycleCoroutines with this activity, and the validated text
                // is passed unchanged to deleteSelfAccount.
                LifecycleCoroutines.launchInLifecycle(this) {
                    val res = userRepository.deleteSelfAccount(text)
                    if (res.success()) {
                        ToastUtils.showShort("注销成功")
                        finish()
                    } else {
                        ToastUtils.showShort(res.message)
                    }
                }
            })
                .setCancelable(false)
                .setWidth(ScreenUtils.getScreenWidth())
                .setMaskColor(ContextCompat.getColor(this,
                    R.color.dialogMaskColor))
                .show(this)
        })
    }
}
