/*
 * Collects free-text feedback, submits it through CommonApi.addFeedback and then closes the
 * screen. Empty or whitespace-only input is rejected with a toast before any request is made.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivityFeedbackBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CommonApi
import unnamed.StatusBarUtils
import unnamed.ViewClickUtils
import unnamed.getTrimmedText

@AndroidEntryPoint(VBActivity::class)
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {
    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏边距
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentStatusBar()
            // With a transparent status bar the layout would start underneath it, so the root view
            // is padded by the bar's height.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
        ViewClickUtils.click(binding.imgBack, block = {
            finish()
        })

        ViewClickUtils.click(binding.tvSubmit, block = {
            val content = binding.edDescriptionYourProblem.getTrimmedText()
            if (content.isEmpty()) {
                ToastUtils.showShort("反馈内容不能为空")
            } else {
                // Only feedBackContent carries the user's text; typeId and imgUrl are sent as
                // empty strings.
                val dto = AddFeedbackDto(
                    typeId = "",
                    feedBackContent = content,
                    imgUrl = "")
                // The result of addFeedback is not inspected: once the call returns, the screen
                // finishes and the thank-you toast is shown.
                LifecycleCoroutines.launchInLifecycle(this) {
                    commonApi.addFeedback(dto)
                    finish()
                    ToastUtils.showShort("感谢您的反馈！")
                }
            }
        })
    }
}
