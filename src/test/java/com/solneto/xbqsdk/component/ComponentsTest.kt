/*
 * Checks two RecyclerView spacing decorations and the title text size of XbqBottomBar. offsets
 * lays out a 300x300 vertical list of three 10px-high rows with the decoration attached. It then
 * asks the layout manager for each child's insets, so the tests see exactly what the decoration
 * returns for every position.
 */
package com.solneto.xbqsdk.component

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    /** The offsets [decoration] gives each of three items in a laid-out vertical list. */
    private fun offsets(decoration: RecyclerView.ItemDecoration): List<Rect> {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.addItemDecoration(decoration)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 300)
        // calculateItemDecorationsForChild fills each Rect with the summed insets of every
        // decoration on that child. Only laid-out children are read, which is all three here,
        // since 30px of rows fits in 300.
        return (0 until list.childCount).map { Rect().also { r -> list.layoutManager!!.calculateItemDecorationsForChild(list.getChildAt(it), r) } }
    }

    @Test
    fun decorationsSpaceItems() {
        // With no arguments the gap between items is the documented 8dp.
        assertEquals(listOf(8, 8, 0), offsets(LinearSpaceDecoration()).map { it.bottom })
        // A single column keeps its side insets on their own sides.
        val single = offsets(GridSpaceDecoration(1, 4f, 0f, 0f, 10f, 20f))[0]
        assertEquals(10, single.left)
        assertEquals(20, single.right)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun bottomBarTitleTakesTheLayoutsSpSize() {
        // xhdpi gives a density of 2, so at the default font scale 20sp is 40px. The title that
        // addItem builds must match that within half a pixel.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bar_title_text_size, "20sp").build()
        val bar = XbqBottomBar(RuntimeEnvironment.getApplication(), attrs)
        bar.addItem("home", R.string.app_name, android.R.drawable.ic_menu_view)
        // The test reads the title as the second child of the LinearLayout that addItem adds for
        // the item.
        val title = (bar.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, bar.resources.displayMetrics)
        assertEquals(px, title.textSize, 0.5f)
    }
}
