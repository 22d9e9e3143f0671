// Stand-in for AgentWeb (io.github.justson:agentweb-core), which is not served here.
package com.just.agentweb;

/** The client AgentWeb's WebView reports to; it behaves as Android's own. */
public class WebViewClient extends android.webkit.WebViewClient {
}
