/*
 * Complaint screen for one live video: it shows the title passed in the "video" string extra and
 * reacts to a submit tap. On submit it rejects a blank description, shows a waiting dialog for
 * half a second, then toasts success and closes itself.
 */
package com.nornerio.mapvr_ui671.ui.live

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivityLiveComplaintBinding
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import unnamed.click

/**
 * 类描述 : 提交投诉界面
 */
@AndroidEntryPoint(VBActivity::class)
class LiveComplaintActivity : Hilt_LiveComplaintActivity<ActivityLiveComplaintBinding>() {
    /**
     * Falls back to an empty string when the extra is absent, so the title view is then blank
     * instead of crashing.
     */
    private val videoTitle by lazy {
        intent.getStringExtra("video") ?: ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            binding.root.fitsSystemWindows = true
            init()
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvVideo.text = videoTitle
        //提交投诉点击事件监听
        binding.btnSubmit.click {
            launchInLifecycle {
                // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and
                // stops the submit with a toast.
                if (binding.edDescriptionYourProblem.text.toString().trim().isEmpty()){
                    ToastUtils.showShort("请输入投诉内容")
                    return@launchInLifecycle
                }
                val waitDialog = WaitDialog.show("正在提交")
                //假设延迟0.5秒提交成功
                delay(500)
                // Dismissed before the toast and finish(), so the dialog does not stay on screen
                // while the activity closes.
                waitDialog.doDismiss()
                ToastUtils.showShort("提交成功,感谢您的反馈！")
                finish()
            }
        }
    }

}
