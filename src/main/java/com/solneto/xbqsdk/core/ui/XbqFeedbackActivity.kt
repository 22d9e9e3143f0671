/*
 * Collects a title, content and contact phone from three text fields and sends them as feedback
 * through the injected CommonApi. A tap on submit checks all three fields. Each field's error is
 * set or cleared, so every missing field is marked at once instead of stopping at the first one.
 * Only when all three pass does the code go through ChannelFactory.runAfterLogin. It then starts a
 * lifecycle-bound coroutine that builds an AddFeedbackDto and calls addFeedback. On success it
 * shows a toast and closes the screen; on failure it toasts the response message.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityFeedbackBinding
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CommonApi
import unnamed.getTrimmedText
import unnamed.isEmptyText
import unnamed.ChannelFactory
import unnamed.click

@AndroidEntryPoint(VBActivity::class)
class XbqFeedbackActivity : Hilt_XbqFeedbackActivity<XbqActivityFeedbackBinding>() {

    /**
     * Injected by Hilt. It is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var commonApi : CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        binding.btnSubmit.click{
            // Every check runs whatever the earlier checks found, and requiredFlag collects the
            // result. For example, an empty title and an empty phone mark both fields and block
            // the submission.
            var requiredFlag = true
            if (binding.etTitle.isEmptyText()){
                binding.etTitle.error = "标题不能为空"
                requiredFlag = false
            }else{
                // Clearing the error on a valid field removes a message left over from an earlier
                // failed attempt.
                binding.etTitle.error = null
            }
            if (binding.etContent.isEmptyText()){
                binding.etContent.error = "内容不能为空"
                requiredFlag = false
            }else{
                binding.etContent.error = null
            }
            if (binding.etContactPhone.isEmptyText()){
                binding.etContactPhone.error = "联系方式不能为空"
                requiredFlag = false
            }else{
                binding.etContactPhone.error = null
            }
            if (requiredFlag) {
                ChannelFactory.runAfterLogin(this) {
                    launchInLifecycle {
                        // The field values are read here inside the coroutine, after the login
                        // step, not at the time they were checked.
                        val dto = AddFeedbackDto(
                            binding.etTitle.getTrimmedText(),
                            binding.etContent.getTrimmedText(),
                            binding.etContactPhone.getTrimmedText()
                        )
                        val response = commonApi.addFeedback(dto)
                        // On failure the screen stays open with its input intact, so the user can
                        // try again.
                        if (response.success()){
                            ToastUtils.showShort("已成功提交，感谢您的反馈。")
                            finish()
                        }else{
                            ToastUtils.showShort(response.message)
                        }
                    }
                }
            }
        }
    }
}
