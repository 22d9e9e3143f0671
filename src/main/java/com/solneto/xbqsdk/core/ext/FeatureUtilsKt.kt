/*
 * Puts a feature behind a counted number of free trials. Both ensureFeature overloads read the
 * trial limit from config. Users for whom isFreeUser is true go straight through. Otherwise
 * consumeUsage counts one use per where key and runs the callback itself. Only when no trial is
 * left do they check the MAP_VR feature; without it, they start the VIP screen for a result, with
 * the callback wrapped in a listener.
 */
@file:JvmName("FeatureUtilsKt")

package com.solneto.xbqsdk.core.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.ActivityResultHelper
import unnamed.CallbackClickListener
import unnamed.StorageHolder
import unnamed.UsageKeyFactory
import unnamed.UserSession
import unnamed.runOnActivity
import unnamed.runOnFragment

/**
 * 子功能
 * @param activity 通用参数
 * @param where 标识
 * @param callback 符合条件回调
 */
fun ensureFeature(callback: () -> Unit, activity: Activity, where: String) {
    val maxCount = UserSession.getConfigValue(SysConfigEnum.FREE_TRIALS).toInt()
    // This check comes before any counting, so these users never use up trials.
    if (UserSession.isFreeUser()) {
        callback.invoke()
        return
    }

    // consumeUsage has already run the callback when it returns true, so the block below handles
    // only the case where no trial is left.
    if (!consumeUsage(where, maxCount, callback)) {
        activity.runOnActivity {
            if (UserSession.hasFeature("MAP_VR")) {
                callback()
            } else {
                val vipIntent = XbqSdk.vipIntentFactory(activity, "MAP_VR", where)
                ActivityResultHelper.startForResult(activity, vipIntent, CallbackClickListener(callback))
            }
        }
    }
}

/**
 * 子功能
 * @param fragment 通用参数
 * @param where 标识
 * @param callback 符合条件回调
 */
fun ensureFeature(callback: () -> Unit, fragment: Fragment, where: String) {
    val maxCount = UserSession.getConfigValue(SysConfigEnum.FREE_TRIALS).toInt()
    if (UserSession.isFreeUser()) {
        callback.invoke()
        return
    }

    if (!consumeUsage(where, maxCount, callback)) {
        fragment.runOnFragment {
            if (UserSession.hasFeature("MAP_VR")) {
                callback()
            } else {
                // requireContext throws IllegalStateException if the fragment is not attached.
                val vipIntent = XbqSdk.vipIntentFactory(fragment.requireContext(), "MAP_VR", where)
                ActivityResultHelper.startForResultWithFragmentManager(
                    fragment.childFragmentManager,
                    vipIntent,
                    CallbackClickListener(callback)
                )
            }
        }
    }
}

/**
 * 免费试用次数未用完时计数并回调
 */
fun consumeUsage(where: String, maxCount: Int, callback: () -> Unit): Boolean {
    // A limit of 0 or less means no free trials: storage is not touched and false is returned.
    if (maxCount > 0) {
        // Each where value gets its own counter under this key.
        val key = UsageKeyFactory.concat("use_amount", where)

        val repository = StorageHolder.repository
        var stored: Any = 0
        try {
            repository.loadIfNeeded()
            val value = repository.cache[key]
            if (value != null) {
                stored = value
            }
        } catch (e: Exception) {
            // 读取失败时按0次处理
        }
        // The cast is outside the try, so a stored value that is not a Number throws
        // ClassCastException.
        val usedCount = (stored as Number).toInt()
        // E.g. with maxCount 3, a stored 2 becomes 3 and the callback runs, while a stored 3
        // returns false.
        if (usedCount < maxCount) {
            // The write and save run under the repository's lock, and the callback runs only after
            // the new count has been saved.
            synchronized(repository) {
                repository.cache[key] = usedCount + 1
                repository.save()
            }
            callback()
            return true
        }
    }
    return false
}
