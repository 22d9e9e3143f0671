/*
 * Shows a prompt asking the user to turn on location services, built by createMessageDialog and
 * shown by casting the result to MessageDialogHandle and calling show2. The "打开" button only
 * closes the prompt, while "取消" runs the caller's optional callback.
 */
package com.solneto.xbqsdk.util.dialog

import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.createMessageDialog

/**
 * 定位服务未打开时的提示弹窗
 */
object LocationServiceDialogs {
    /**
     * Fragment 版本：点击“打开”只关闭弹窗；点击“取消”时调用 [function] 并关闭弹窗。
     */
    @JvmStatic
    fun showFragmentLocationDialog(fragment: Fragment, function: (() -> Unit)?) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        val context = fragment.requireContext()
        (createMessageDialog(
            XbqSdk.helper,
            context,
            "提示",
            "您的定位服务未打开，功能不能使用，请开启定位服务",
            "打开",
            "取消",
            { it.dismiss() },
            {
                // The callback runs before the dismiss below, so the dialog is still showing while
                // it runs; a null callback only dismisses.
                function?.invoke()
                it.dismiss()
            }) as MessageDialogHandle)
            .show2()
    }

    /**
     * Activity 版本：点击“打开”只关闭弹窗；点击“取消”时调用 [function]。
     */
    @JvmStatic
    fun showActivityLocationDialog(activity: VBActivity<*>, function: (() -> Unit)?) {
        (createMessageDialog(
            XbqSdk.helper,
            activity,
            "提示",
            "您的定位服务未打开，某些功能不能使用，请开启定位服务",
            "打开",
            "取消",
            { it.dismiss() },
            { function?.invoke() }) as MessageDialogHandle)
            .show2()
    }
}
