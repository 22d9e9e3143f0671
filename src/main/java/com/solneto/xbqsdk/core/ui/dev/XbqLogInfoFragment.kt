/*
 * Reads the log file whose path comes in the "logFile" argument, passes its text through
 * LogFormatter inside an await block started by launchInLifecycle, and puts the result into
 * tvLogContent.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import android.view.View
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentLoginfoBinding
import com.solneto.xbqsdk.util.coroutine.await
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.blankj.utilcode.util.FileIOUtils
import unnamed.LogFormatter

/**
 * 开发者工具查看日志详细页面
 */
class XbqLogInfoFragment : VBFragment<XbqFragmentLoginfoBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val logFile = arguments?.getString("logFile")
        // A missing or empty path returns early, so nothing is read and the text view keeps its
        // existing content.
        if (logFile.isNullOrEmpty()) {
            return
        }

        launchInLifecycle {
            binding.tvLogContent.text = await {
                LogFormatter.format(FileIOUtils.readFile2String(logFile))
            }
        }
    }
}
