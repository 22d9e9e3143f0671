package unnamed

import android.text.style.ClickableSpan
import android.view.View

/** A clickable stretch of text that passes the click to listener. */
class ClickTextSpan(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
