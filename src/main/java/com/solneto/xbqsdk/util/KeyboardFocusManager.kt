/*
 * Watches focus changes on an activity's window through KeyboardFocusListener and tears that down
 * with the lifecycle it observes. onCreate attaches the listener to the decor view once. onDestroy
 * detaches it, removes this observer, hides the keyboard for focusedEditText if one is set, and
 * drops both references.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import unnamed.KeyboardFocusListener

/**
 * 将本类实例注册为生命周期观察者，销毁时自动移除焦点监听器并隐藏键盘
 */
class KeyboardFocusManager(activity: Activity) : DefaultLifecycleObserver {

    /**
     * Held weakly so this observer does not keep a destroyed activity alive. Both callbacks skip
     * their view work once the reference is empty.
     */
    val activityRef = WeakReference(activity)
    var focusedEditText: EditText? = null
    /**
     * Guards against adding or removing the same listener twice if a callback repeats.
     */
    var listenerAttached = false

    val focusListener = KeyboardFocusListener(this)

    override fun onCreate(owner: LifecycleOwner) {
        activityRef.get()?.let { activity ->
            if (!listenerAttached) {
                activity.window.decorView.viewTreeObserver
                    .addOnGlobalFocusChangeListener(focusListener)
                listenerAttached = true
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activityRef.get()?.let { activity ->
            if (listenerAttached) {
                activity.window.decorView.viewTreeObserver
                    .removeOnGlobalFocusChangeListener(focusListener)
                listenerAttached = false
            }
        }
        // After this the instance gets no more callbacks, so reusing it means adding it as an
        // observer again.
        owner.lifecycle.removeObserver(this)
        // 隐藏键盘
        focusedEditText?.let {
            // Hidden through the field's window token, which does nothing if that view is no
            // longer attached.
            hideSoftInput(it)
        }
        focusedEditText = null
        // Cleared last, so a later onCreate on this instance would find no activity and attach
        // nothing.
        activityRef.clear()
    }



    companion object {
        @JvmStatic
        fun hideSoftInput(view: EditText) {
            (view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
