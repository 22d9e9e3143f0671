// Stand-in for AgentWeb (io.github.justson:agentweb-core), which is not served here.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets up AgentWeb's WebView: toSetting gives the usual defaults, then bindAgentWebSupport adds the caller's own. */
public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    public AbsAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
