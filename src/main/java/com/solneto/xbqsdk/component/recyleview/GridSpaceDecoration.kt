/*
 * Adds spacing around the items of a grid RecyclerView by filling each child's offset rectangle.
 * The constructor converts every dp argument to pixels once. getItemOffsets then finds the item's
 * row and column from its adapter position and the span count. Along the scroll axis, the first
 * and last rows get edge values and other rows get spacing after them. Across it, the row's total
 * gap is shared out by column.
 */
package com.solneto.xbqsdk.component.recyleview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/**
 * RecyclerView grid item间距设置
 *
 */
class GridSpaceDecoration() : RecyclerView.ItemDecoration() {
    /**
     * All sizes are in pixels and stay 0 when the no-argument constructor is used.
     */
    private var spacing = 0
    private var orientation = LinearLayoutManager.VERTICAL
    private var spanCount = 0
    private var startEdge = 0
    private var endEdge = 0
    private var sideStart = 0
    private var sideEnd = 0
    private var reverse = false

    /**
     * Rounds to the nearest pixel with the system display density, e.g. 3dp at density 2.75 gives
     * 8.25 + 0.5 = 8.75, truncated to 8.
     */
    private fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * spanCount must be positive, because getItemOffsets divides by it. For VERTICAL, startEdge
     * and endEdge pad the top of the first row and the bottom of the last, while sideStart and
     * sideEnd pad the outer columns; HORIZONTAL swaps these roles.
     */
    constructor(
        spanCount: Int,
        spacing: Float,
        startEdge: Float = 0f,
        endEdge: Float = 0f,
        sideStart: Float = 0f,
        sideEnd: Float = 0f,
        orientation: Int = LinearLayoutManager.VERTICAL,
    ) : this() {
        this.spanCount = spanCount
        this.spacing = dpToPx(spacing)
        this.orientation = orientation
        this.startEdge = dpToPx(startEdge)
        this.endEdge = dpToPx(endEdge)
        this.sideStart = dpToPx(sideStart)
        this.sideEnd = dpToPx(sideEnd)
        this.reverse = false
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalItemCount = state.itemCount
        // E.g. 7 items in 3 spans give ceil(7 / 3.0) = 3 rows, so position 6 falls in row 2,
        // column 0, which is the last row.
        val totalRows = ceil(totalItemCount / spanCount.toDouble()).toInt()
        val row = position / spanCount
        val column = position % spanCount
        // The space across one row is the two outer margins plus one spacing for each gap between
        // columns.
        val totalSpacing =
            if (orientation == LinearLayoutManager.VERTICAL) sideStart + sideEnd + (spanCount - 1) * spacing else startEdge + endEdge + (spanCount - 1) * spacing
        val spacePerItem = totalSpacing.toFloat() / spanCount
        val isFirstRow = row == 0
        // With a single row both flags hold, so that row gets both the start and the end edge.
        val isLastRow = row == totalRows - 1
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Reverse swaps the row checks, giving startEdge to the last row and endEdge to the
            // first.
            if (reverse) {
                outRect.top = 0
                if (isLastRow) {
                    outRect.top = startEdge
                }
                outRect.bottom = spacing
                if (isFirstRow) {
                    outRect.bottom = endEdge
                }
                // Moves the left offset linearly from sideStart at column 0. E.g. with 3 spans,
                // 16px spacing and no side margins, spacePerItem is 32 / 3 = 10.67, so columns 0,
                // 1 and 2 get left 0, 5, 10 and right 10, 5, 0, leaving 15px between neighbours.
                // maxOf stops a single column from dividing by zero.
                val left =
                    ((spacePerItem - sideStart - sideEnd) * column / maxOf(spanCount - 1, 1) + sideStart).toInt()
                val right = spacePerItem - left
                outRect.left = left
                outRect.right = right.toInt()
            } else {
                outRect.top = 0
                if (isFirstRow) {
                    outRect.top = startEdge
                }
                outRect.bottom = spacing
                if (isLastRow) {
                    outRect.bottom = endEdge
                }
                val left =
                    ((spacePerItem - sideStart - sideEnd) * column / maxOf(spanCount - 1, 1) + sideStart).toInt()
                val right = spacePerItem - left
                outRect.left = left
                outRect.right = right.toInt()
            }
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (reverse) {
                outRect.left = 0
                if (isLastRow) {
                    outRect.left = sideStart
                }
                outRect.right = spacing
                if (isFirstRow) {
                    outRect.right = sideEnd
                }
                // This is the vertical interpolation applied to top and bottom, with startEdge and
                // endEdge as the outer margins.
                val top =
                    ((spacePerItem - startEdge - endEdge) * column / maxOf(spanCount - 1, 1) + startEdge).toInt()
                val bottom = spacePerItem - top
                outRect.top = top
                outRect.bottom = bottom.toInt()
            } else {
                outRect.left = 0
                if (isFirstRow) {
                    outRect.left = sideStart
                }
                outRect.right = spacing
                if (isLastRow) {
                    outRect.right = sideEnd
                }
                val top =
                    ((spacePerItem - startEdge - endEdge) * column / maxOf(spanCount - 1, 1) + startEdge).toInt()
                val bottom = spacePerItem - top
                outRect.top = top
                outRect.bottom = bottom.toInt()
            }
        }
    }
}
