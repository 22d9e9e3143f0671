// Stand-in for AgentWeb (io.github.justson:agentweb-core), which is not served here.
package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView put into a parent view, set up by a builder: AgentWeb.with(..).setAgentWebParent(..).useDefaultIndicator()
 * .setWebViewClient(..)...createAgentWeb().ready().go(url).
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    /**
     * Only loading a URL is offered here. AgentWeb's own IUrlLoader can also reload, stop loading,
     * post and load data.
     */
    public interface IUrlLoader {
        void loadUrl(String url);
    }

    /**
     * Here it only hands back the WebView that createAgentWeb made. AgentWeb's own WebCreator also
     * creates the view and gives its parent layout.
     */
    public interface WebCreator {
        WebView getWebView();
    }

    /** Runs scripts in the page on the main thread; a callback gets the script's value as JSON text. */
    public static final class JsAccessEntrace {
        private final WebView webView;
        private final Handler handler = new Handler(Looper.getMainLooper());

        JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        public void callJs(String js) {
            callJs(js, null);
        }

        public void callJs(String js, ValueCallback<String> callback) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(js, callback);
            } else {
                handler.post(() -> webView.evaluateJavascript(js, callback));
            }
        }
    }

    private final ViewGroup parent;
    private final WebView webView;
    private final JsAccessEntrace jsAccessEntrace;

    private AgentWeb(ViewGroup parent, WebView webView) {
        this.parent = parent;
        this.webView = webView;
        this.jsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /** Takes the WebView out of its parent and destroys it. */
    public void destroy() {
        webView.stopLoading();
        parent.removeView(webView);
        webView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, params));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** The stand-in draws no progress bar. */
        public CommonBuilder useDefaultIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
        private android.webkit.WebViewClient webViewClient = new WebViewClient();
        private WebChromeClient webChromeClient;
        private AbsAgentWebSettings settings;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            if (client != null) webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /** Both types keep the interfaces added here on Android 4.2 and later, the only ones run here. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            parent.addView(webView, params);
            webView.setWebViewClient(webViewClient);
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            AgentWeb agentWeb = new AgentWeb(parent, webView);
            AbsAgentWebSettings s = settings != null ? settings : new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {}
            };
            s.toSetting(webView);
            s.bindAgentWebSupport(agentWeb);
            for (Map.Entry<String, Object> e : javascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
            return new PreAgentWeb(agentWeb);
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // Does nothing here, because createAgentWeb has already applied the settings and added
            // the script interfaces. AgentWeb itself leaves that work to ready().
            return this;
        }

        /** Loads the URL, if there is one. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
