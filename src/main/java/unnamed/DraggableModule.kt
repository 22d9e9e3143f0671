/*
 * Implements lh with every setter a no-op, so listeners passed to b5 are discarded and drag, swipe
 * and toggle-view callbacks never fire.
 */
package unnamed

import android.view.View

class b5 : lh {
    fun setMOnItemDragListener(listener: e00?) {}

    fun setMOnItemSwipeListener(listener: g00?) {}

    fun setMOnToggleViewLongClickListener(listener: View.OnLongClickListener?) {}

    fun setMOnToggleViewTouchListener(listener: View.OnTouchListener?) {}

    override fun setOnItemDragListener(listener: e00?) {}

    override fun setOnItemSwipeListener(listener: g00?) {}
}
