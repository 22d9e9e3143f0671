/*
 * Sets item offsets for a single-row or single-column RecyclerView list. The gap between items is
 * fixed at 8dp converted to pixels and goes after every item except the last. The four edge values
 * are given in dp: the cross-axis edges apply to every item, and the main-axis edges apply only to
 * the first and last positions.
 */
package com.solneto.xbqsdk.component.recyleview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表item间隔配置
 * 默认8dp
 */
class LinearSpaceDecoration() :
    RecyclerView.ItemDecoration() {

    /**
     * Set here as well, so the no-argument constructor also spaces items by 8dp.
     */
    private var spacing = dpToPx(8f)
    private var orientation = RecyclerView.VERTICAL
    private var startEdge = 0
    private var endEdge = 0
    private var topEdge = 0
    private var bottomEdge = 0
    private var reverse = false

    /**
     * Edge arguments are in dp. orientation is matched against the HORIZONTAL and VERTICAL
     * constants, and any other value gives no offsets.
     */
    constructor(
        topEdge: Float = 0f,
        bottomEdge: Float = 0f,
        startEdge: Float = 0f,
        endEdge: Float = 0f,
        orientation: Int = RecyclerView.VERTICAL
    ) : this() {
        this.spacing = dpToPx(8f)
        this.orientation = orientation
        this.startEdge = dpToPx(startEdge)
        this.endEdge = dpToPx(endEdge)
        this.topEdge = dpToPx(topEdge)
        this.bottomEdge = dpToPx(bottomEdge)
        this.reverse = false
    }

    private fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With one item, position 0 is also itemCount - 1, so that item gets both main-axis edges.
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // Reverse gives startEdge to the last position and endEdge to the first.
                if (reverse) {
                    outRect.top = topEdge
                    outRect.bottom = bottomEdge
                    outRect.left = 0
                    if (itemPosition == itemCount - 1) {
                        outRect.left = startEdge
                    }
                    outRect.right = spacing
                    if (itemPosition == 0) {
                        outRect.right = endEdge
                    }
                } else {
                    outRect.top = topEdge
                    outRect.bottom = bottomEdge
                    // Every item except the first starts at 0 on the left, so the only gap between
                    // neighbours is the right spacing of the earlier one.
                    outRect.left = 0
                    if (itemPosition == 0) {
                        outRect.left = startEdge
                    }
                    outRect.right = spacing
                    if (itemPosition == itemCount - 1) {
                        outRect.right = endEdge
                    }
                }
            }

            LinearLayoutManager.VERTICAL -> {
                if (reverse) {
                    outRect.left = startEdge
                    outRect.right = endEdge
                    outRect.top = 0
                    if (itemPosition == itemCount - 1) {
                        outRect.top = topEdge
                    }
                    outRect.bottom = spacing
                    if (itemPosition == 0) {
                        outRect.bottom = bottomEdge
                    }
                } else {
                    outRect.left = startEdge
                    outRect.right = endEdge
                    outRect.top = 0
                    if (itemPosition == 0) {
                        outRect.top = topEdge
                    }
                    // E.g. with 3 items, topEdge 10, bottomEdge 20 and spacing 16 in pixels: item
                    // 0 gets top 10 and bottom 16, item 1 gets top 0 and bottom 16, and item 2
                    // gets top 0 and bottom 20.
                    outRect.bottom = spacing
                    if (itemPosition == itemCount - 1) {
                        outRect.bottom = bottomEdge
                    }
                }
            }
        }
    }
}
