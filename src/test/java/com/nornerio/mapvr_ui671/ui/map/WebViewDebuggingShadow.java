package com.nornerio.mapvr_ui671.ui.map;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView that keeps what a screen sets for remote debugging. */
@Implements(WebView.class)
public class WebViewDebuggingShadow extends ShadowWebView {
    static Boolean enabled;

    @Implementation
    public static void setWebContentsDebuggingEnabled(boolean on) {
        enabled = on;
    }
}
