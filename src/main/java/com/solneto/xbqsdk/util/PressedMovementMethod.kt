package com.solneto.xbqsdk.util

import android.text.method.LinkMovementMethod

/** Passes taps on clickable spans to them, as LinkMovementMethod does; one shared instance. */
class PressedMovementMethod : LinkMovementMethod() {
    companion object {
        val instance: PressedMovementMethod by lazy { PressedMovementMethod() }
    }
}
