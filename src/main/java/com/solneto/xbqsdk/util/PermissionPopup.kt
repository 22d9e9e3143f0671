package com.solneto.xbqsdk.util

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** Shows why a permission is asked, at the top of [anchor]'s window, while the system asks for it. */
fun showPermissionPopup(anchor: View?, message: String): PopupWindow {
    val view = requireNotNull(anchor)
    val text = TextView(view.context).apply {
        this.text = message
        setPadding(32, 24, 32, 24)
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.DKGRAY)
    }
    return PopupWindow(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        showAtLocation(view, Gravity.TOP, 0, 0)
    }
}
