/*
 * Suppresses repeated clicks that come within intervalMillis of the previous click, then passes
 * the allowed clicks to the action of SimpleDebouncedClickListener.
 */
package unnamed

import android.view.View

// 自定义防抖 OnClickListener
abstract class DebouncedClickListener(@JvmField val intervalMillis: Long) : View.OnClickListener {
    /**
     * -1 means no click has been seen yet, so the first click always passes.
     */
    @JvmField
    var lastClickTime: Long = -1

    @Deprecated("onDebouncedClick should be overridden instead.", ReplaceWith("onDebouncedClick(v)"))
    final override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((lastClickTime == -1L) || (currentTime >= lastClickTime + intervalMillis)) {
            // 点击事件交由子类的 action 处理
            (this as SimpleDebouncedClickListener).action.invoke(v)
        }
        // This is updated on suppressed clicks too: with an interval of 500, clicks at 1000, 1400
        // and 1800 fire only at 1000, because 1800 is less than 1400+500.
        lastClickTime = currentTime
    }
}
