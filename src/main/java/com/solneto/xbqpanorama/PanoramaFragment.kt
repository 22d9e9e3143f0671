/*
 * Shows a street-view or web panorama for one ScenicSpot in an AgentWeb WebView hosted in this
 * fragment. onViewCreated resets a first-load flag in ConfigStore and launches a coroutine that
 * asks loadStreet for a start URL; a non-empty URL builds the WebView, with settings chosen by the
 * spot's open type and tag. On every page start, the custom WebViewClient injects a matching
 * bundled script, then posts one repeat 50 ms later. The same client redirects "baidumap"
 * navigations and serves some requests itself, either by fetching them with CORS headers added or
 * from bundled assets. onDestroyView tears down the WebView and cancels pending repeats.
 */
package com.solneto.xbqpanorama

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.solneto.xbqmaputils.BaiduStreetLoader
import com.solneto.xbqpanorama.databinding.XbqFragmentPanoramaBinding
import com.solneto.xbqsdk.net.mapvr.vo.OpenTypeEnum
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.RsaUtils
import unnamed.UserSession
import unnamed.readAssetAsString
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.util.HashMap

/**
 * The base class Hilt_PanoramaFragment is the Hilt-generated superclass, which is declared through
 * the annotation's VBFragment argument.
 */
@AndroidEntryPoint(VBFragment::class)
class PanoramaFragment :
    Hilt_PanoramaFragment<XbqFragmentPanoramaBinding>() {

    /**
     * KEY_SCENIC_SPOT names the argument holding the spot as JSON, and KEY_IS_FIRST_LOAD names the
     * ConfigStore flag shared by both shouldOverrideUrlLoading overloads and onViewCreated.
     */
    companion object {
        private const val TAG = "PanoramaFragment"
        private const val KEY_SCENIC_SPOT = "scenicSpot"
        private const val KEY_IS_FIRST_LOAD = "isFirstLoad"
    }

    /**
     * Stays null until the coroutine in onViewCreated receives a non-empty URL, so any call made
     * before then goes through safe calls and does nothing.
     */
    var agentWeb: AgentWeb? = null

    /**
     * Parsed once on first access; missing or unparsable JSON yields null, but every reader here
     * dereferences it with !!.
     */
    val panorama: ScenicSpot? by lazy {
        runCatching {
            JsonUtils.getParser().fromJson(ScenicSpot::class.java, arguments?.getString(KEY_SCENIC_SPOT))
        }.getOrNull()
    }

    /**
     * Each script asset is read only when injectPanoramaScript first picks it.
     */
    val jsbaidu by lazy { readAssetAsString("panorama_baidu.js") }
    val jsgoogle by lazy { readAssetAsString("panorama_google.js") }
    val js720 by lazy{ readAssetAsString("panorama_720.js") }

    /**
     * Runs the delayed re-injection on the main thread; onDestroyView removes its pending tasks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Passes false so the delayed run does not schedule another, which limits each page start to
     * two injections.
     */
    inner class InjectScriptTask : Runnable {

        override fun run() {
            injectPanoramaScript(false)
        }

    }

    /**
     * Picks the script by open type; for URL spots the tag is tested in order, so a tag containing
     * both "baidu" and "google" gets the baidu script, and a tag matching none gets an empty
     * string.
     */
    private fun injectPanoramaScript(again: Boolean = true) {
        val jsString = when (panorama!!.openType) {
            OpenTypeEnum.GOOGLE -> {
                jsgoogle
            }
            OpenTypeEnum.BAIDU -> {
                jsbaidu
            }
            OpenTypeEnum.URL -> {
                when {
                    panorama!!.tag.contains("baidu") -> {
                        jsbaidu
                    }
                    panorama!!.tag.contains("google") -> {
                        jsgoogle
                    }
                    panorama!!.tag.contains("720yun") -> {
                        js720
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        // With no AgentWeb yet this is a no-op, but the repeat below is still posted.
        agentWeb?.jsAccessEntrace?.callJs(jsString)

        // 页面内容稍后才就绪，延时再注入一次
        if (again) handler.postDelayed(InjectScriptTask(), 50)
    }

    /**
     * Created with the fragment, before onViewCreated hands it to the AgentWeb builder.
     */
    private val webViewClient = object : WebViewClient() {
        // Injecting at page start lets the script run early; the posted repeat covers content that
        // appears later.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            injectPanoramaScript()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        // A "baidumap" navigation is always consumed by returning true, so the WebView never tries
        // to open that scheme. Only while the flag is true is the spot's own URL loaded, and then
        // the flag is cleared, so later such links are simply dropped. Any exception, such as a
        // null request, is logged and falls through to the default handling.
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            try {
                val url = request!!.url.toString()
                if (!TextUtils.isEmpty(url) && url.startsWith("baidumap")) {
                    val isFirst = ConfigStore.getInstance().getBoolean(KEY_IS_FIRST_LOAD, true)
                    if (isFirst) {
                        agentWeb?.urlLoader?.loadUrl(panorama!!.url)
                        ConfigStore.getInstance().put(KEY_IS_FIRST_LOAD, false)
                    }
                    return true
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        // The URL-string overload used by older WebView versions applies the same rule as the
        // request overload.
        override fun shouldOverrideUrlLoading(
            view: WebView?, url: String?
        ): Boolean {
            try {
                if (!url.isNullOrEmpty() && url.startsWith("baidumap")) {
                    val isFirst = ConfigStore.getInstance().getBoolean(KEY_IS_FIRST_LOAD, true)
                    if (isFirst) {
                        agentWeb?.urlLoader?.loadUrl(panorama!!.url)
                        ConfigStore.getInstance().put(KEY_IS_FIRST_LOAD, false)
                    }
                    return true
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        // Serves three kinds of request: matching hosts are fetched here with CORS headers added,
        // the three marker script names come from bundled assets, and everything else goes to
        // default loading.
        override fun shouldInterceptRequest(
            view: WebView?, request: WebResourceRequest?
        ): WebResourceResponse? {
            // Without a view or request there is nothing to match, so default handling applies.
            if (view == null || request == null) return super.shouldInterceptRequest(view, request)

            val url = request.url.toString()
            Log.i(TAG, "shouldInterceptRequest, url:$url")

            // 本地服务及指定域名的资源由应用自行请求，并补充跨域响应头
            if (url.startsWith("http://localhost") || url.contains("en90.com") || RsaUtils.isTrustedUrl(url)) {
                // A plain GET with a 5 s connect timeout and no read timeout. Any status other
                // than 200, and any of the caught exceptions, returns null, which makes the
                // WebView load the resource itself.
                return try {
                    val url = URL(url)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connectTimeout = 5 * 1000
                    conn.requestMethod = "GET"
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = conn.inputStream
                        // Falls back first to the lowercase header name and then to sniffing the
                        // stream; the sniff can also return null, leaving the MIME type unset.
                        var mime = conn.getHeaderField("Content-Type")
                        if (TextUtils.isEmpty(mime)) {
                            mime = conn.getHeaderField("content-type")
                        }
                        if (TextUtils.isEmpty(mime)) {
                            mime = URLConnection.guessContentTypeFromStream(inputStream)
                        }
                        // These headers let page scripts from another origin read the response.
                        val header = HashMap<String, String>()
                        header.put("Access-Control-Allow-Origin", "*")
                        header.put("Access-Control-Allow-Headers", "X-Requested-With")
                        header.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE")
                        header.put("Access-Control-Allow-Credentials", "true")
                        // The open stream goes to the WebView to read, so the connection is not
                        // disconnected on this path.
                        return WebResourceResponse(mime, "UTF-8", 200, "ok", header, inputStream)
                    }
                    // Only reached for non-200 responses.
                    conn.disconnect()
                    null
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    null
                } catch (e: ProtocolException) {
                    e.printStackTrace()
                    null
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }

            // A match on a substring of the whole URL means any page address containing the marker
            // name, on any host, receives the bundled file.
            if (url.contains("android_asset_panorama_google.js")) {
                val inputStream = Utils.getApp().assets.open("panorama_google.js")
                return WebResourceResponse(
                    "application/javascript", "UTF-8", 200, "ok", null, inputStream
                )
            }

            if (url.contains("android_asset_panorama_baidu.js")) {
                val inputStream = Utils.getApp().assets.open("panorama_baidu.js")
                return WebResourceResponse(
                    "application/javascript", "UTF-8", 200, "ok", null, inputStream
                )
            }

            if (url.contains("android_asset_panorama_720.js")) {
                val inputStream = Utils.getApp().assets.open("panorama_720.js")
                return WebResourceResponse(
                    "application/javascript", "UTF-8", 200, "ok", null, inputStream
                )
            }

            return super.shouldInterceptRequest(view, request)
        }


        // Same flow as the request overload, with a different log tag, for WebView versions that
        // pass only the URL.
        override fun shouldInterceptRequest(
            webView: WebView?, url: String?
        ): WebResourceResponse? {
            if (webView == null || url.isNullOrEmpty()) return super.shouldInterceptRequest(
                webView, url
            )

            Log.i("shouldInterceptRequest", url)

            // 本地服务及指定域名的资源由应用自行请求，并补充跨域响应头
            if (url.startsWith("http://localhost") || url.contains("en90.com") || RsaUtils.isTrustedUrl(url)) {
                return try {
                    val url1 = URL(url)
                    val conn = url1.openConnection() as HttpURLConnection
                    conn.connectTimeout = 5 * 1000
                    conn.requestMethod = "GET"
                    // Reading responseCode sends the request and blocks this callback thread until
                    // headers arrive or an IOException is thrown.
                    val code = conn.responseCode
                    if (code == HttpURLConnection.HTTP_OK) {
                        val inputStream = conn.inputStream
                        var mine = conn.getHeaderField("Content-Type")
                        if (TextUtils.isEmpty(mine)) {
                            mine = conn.getHeaderField("content-type")
                        }
                        if (TextUtils.isEmpty(mine)) {
                            mine = URLConnection.guessContentTypeFromStream(inputStream)
                        }
                        val header = HashMap<String, String>()
                        header["Access-Control-Allow-Origin"] = "*"
                        header["Access-Control-Allow-Headers"] = "X-Requested-With"
                        header["Access-Control-Allow-Methods"] = "POST, GET, OPTIONS, DELETE"
                        header["Access-Control-Allow-Credentials"] = "true"
                        return WebResourceResponse(mine, "UTF-8", 200, "ok", header, inputStream)
                    }
                    conn.disconnect()
                    null
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    null
                } catch (e: ProtocolException) {
                    e.printStackTrace()
                    null
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
            // Same asset mapping as in the request overload.
            if (url.contains("android_asset_panorama_google.js")) {
                val inputStream = Utils.getApp().assets.open("panorama_google.js")
                return WebResourceResponse(
                    "application/javascript", "UTF-8", 200, "ok", null, inputStream
                )
            }
            if (url.contains("android_asset_panorama_baidu.js")) {
                val inputStream = Utils.getApp().assets.open("panorama_baidu.js")
                return WebResourceResponse(
                    "application/javascript", "UTF-8", 200, "ok", null, inputStream
                )
            }

            if (url.contains("android_asset_panorama_720.js")) {
                val inputStream = Utils.getApp().assets.open("panorama_720.js")
                return WebResourceResponse(
                    "application/javascript", "UTF-8", 200, "ok", null, inputStream
                )
            }

            return super.shouldInterceptRequest(webView, url)
        }


    }

    /**
     * The WebView is destroyed while its container still exists, and pending injection tasks are
     * removed so none calls into the destroyed AgentWeb.
     */
    override fun onDestroyView() {
        agentWeb?.destroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flag on each view creation lets the first "baidumap" redirect happen once
        // per view, not once per install.
        ConfigStore.getInstance().put(KEY_IS_FIRST_LOAD, true)

        // If loadStreet returns an empty string, no WebView is built and the container stays
        // empty.
        LifecycleCoroutines.launchInLifecycle(this) {
            val url = loadStreet()
            if (url.isNotEmpty()) {
                // Only pages loaded from bundled assets get file-URL cross access; every GOOGLE
                // URL from loadStreet starts with this prefix, so it is true for that type.
                val fromLocalAsset = url.startsWith("file:///android_asset/")
                // The -1 values are MATCH_PARENT, so the WebView fills the container; AgentWeb's
                // default progress indicator and this fragment's client are attached before the
                // start URL loads.
                agentWeb = AgentWeb.with(this@PanoramaFragment)
                    .setAgentWebParent(
                        binding.webContainer, LinearLayout.LayoutParams(-1, -1)
                    ).useDefaultIndicator().setWebViewClient(webViewClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setAgentWebWebSettings(
                        object : AbsAgentWebSettings() {
                            // Runs while AgentWeb is created, before go(url) loads the page.
                            override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                                val setting = toSetting(agentWeb.webCreator.webView)
                                setting.webSettings.apply {
                                    javaScriptEnabled = true
                                    domStorageEnabled = true
                                    loadsImagesAutomatically = true
                                    blockNetworkImage = false
                                    loadWithOverviewMode = true
                                    allowFileAccess = true
                                    allowFileAccessFromFileURLs = fromLocalAsset
                                    allowContentAccess = true
                                    allowUniversalAccessFromFileURLs = fromLocalAsset
                                    // A fixed user-agent string replaces the WebView's default for
                                    // every page.
                                    userAgentString =
                                        "Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110"

                                    // Mirrors the script choice, except that any URL tag other
                                    // than baidu or google gets wide viewport and no cache, so a
                                    // tag of "720yun" is set up like baidu.
                                    when (panorama!!.openType) {
                                        OpenTypeEnum.GOOGLE -> {
                                            useWideViewPort = false
                                            cacheMode = WebSettings.LOAD_DEFAULT
                                        }
                                        OpenTypeEnum.BAIDU -> {
                                            useWideViewPort = true
                                            cacheMode = WebSettings.LOAD_NO_CACHE
                                        }
                                        OpenTypeEnum.URL -> {
                                            when {
                                                panorama!!.tag.contains("baidu") -> {
                                                    useWideViewPort = true
                                                    cacheMode = WebSettings.LOAD_NO_CACHE
                                                }
                                                panorama!!.tag.contains("google") -> {
                                                    useWideViewPort = false
                                                    cacheMode = WebSettings.LOAD_DEFAULT
                                                }
                                                else -> {
                                                    useWideViewPort = true
                                                    cacheMode = WebSettings.LOAD_NO_CACHE
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    ).createAgentWeb().ready().go(url)
            }

        }
    }

    private suspend fun loadStreet(): String {
        val item = panorama!!
        return when (item.openType) {
            OpenTypeEnum.GOOGLE -> {
                val latitude = item.latitude
                val longitude = item.longitude
                val panoId = item.panoId ?: ""
                var url = "file:///android_asset/web/panorama/google.html?longitude=$longitude&latitude=$latitude"
                if (!TextUtils.isEmpty(panoId)) {
                    url = "$url&panoId=$panoId"
                }
                // The server value is URL-encoded so it fits inside the query string; an empty
                // config adds no parameter.
                val server = URLEncoder.encode(UserSession.getConfigOrDefault("mapvr_streetview_server", ""), "UTF-8")
                if (server.isNotEmpty()) {
                    url = "$url&server=$server"
                }
                url
            }
            OpenTypeEnum.BAIDU -> {
                val latitude = item.latitude
                val longitude = item.longitude
                val panoId = item.panoId ?: ""
                // BAIDU delegates to BaiduStreetLoader, and an empty result shows a toast and
                // returns an empty string.
                val url = BaiduStreetLoader.getBaiduStreetUrl(latitude, longitude, panoId)
                if (!TextUtils.isEmpty(url)) {
                    url
                } else {
                    ToastUtils.showShort("暂无该地点街景")
                    ""
                }
            }
            // The spot's own URL is used unchanged, with no check that it is non-empty.
            OpenTypeEnum.URL -> {
                item.url
            }
            else -> ""
        }
    }
}
