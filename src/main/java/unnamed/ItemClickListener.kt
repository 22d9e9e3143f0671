package unnamed

import android.view.View
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar

/** Selects the bottom bar's item at index when that item is tapped. */
class ItemClickListener(private val bar: XbqBottomBar, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        bar.selectedIndex = index
    }
}
