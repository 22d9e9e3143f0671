package unnamed

import android.webkit.WebSettings
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb

/** The 3D map page's WebView settings: its files come from the local map server and may read each other. */
class MapWebSettings : AbsAgentWebSettings() {
    override fun bindAgentWebSupport(agentWeb: AgentWeb) {
        webSettings.allowFileAccess = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    }
}
