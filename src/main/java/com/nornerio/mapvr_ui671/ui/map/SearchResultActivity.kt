/*
 * Shows one destination, passed in the launching intent, on a 3D map rendered in a WebView, and
 * offers street-view panorama and hand-off to external navigation apps. onCreate styles the status
 * bar, installs a URL cache, wires the buttons and starts three lifecycle coroutines. The first
 * decides panorama button visibility. The second waits for the map server and loads its index page
 * through AgentWeb, with the bridge exposed to page scripts. The third waits for the map to report
 * loaded, then places a marker and flies to it. webCallback lets the bridge run scripts in that
 * page, and onDestroy releases the cache and the WebView.
 */
package com.nornerio.mapvr_ui671.ui.map

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.nornerio.mapvr_ui671.databinding.ActivitySearchResultBinding
import com.nornerio.mapvr_ui671.ui.dialog.showVipDialog
import com.nornerio.mapvr_ui671.vip.ensureVipHint
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqmap3d.BillboardOption
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.LatLngPosition
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqsdk.core.ext.ensureFeature
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActionClickListener
import unnamed.BaseMapCallbacks
import unnamed.ClickDispatcherTwo
import unnamed.ClickHandler
import unnamed.ClickHandler2
import unnamed.ConfigStore
import unnamed.DimensionUtils
import unnamed.LatLngConverter
import unnamed.LoginClickListener
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.NavigationDialogBinder
import unnamed.RsaUtils
import unnamed.SecondaryClickListener
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.click
import kotlinx.coroutines.runBlocking
import unnamed.shouldHidePanorama

/**
 * 搜索结果页面
 */
@AndroidEntryPoint(VBActivity::class)
@SuppressLint("SetJavaScriptEnabled")
class SearchResultActivity :
    Hilt_SearchResultActivity<ActivitySearchResultBinding>() {

    // 目的地位置信息
    private val poi: PoiBean by lazy {
        // Resolved on first access. It throws a NullPointerException if the intent has no "poi"
        // extra, and a ClassCastException if the extra is another Parcelable type.
        intent.getParcelableExtra<Parcelable>("poi")!! as PoiBean
    }

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    /**
     * Public read-only views of the injected bridge and the destination, so code outside this
     * class can reach them without the private fields.
     */
    val mapBridge get() = map3DBridge
    val location get() = poi

    /**
     * Stays null until the map coroutine finishes building it. Every use goes through ?. so
     * scripts sent before loading, or after onDestroy, are dropped.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * Holds the max-zoom VIP dialog while it is showing; onMaxZoom uses it to avoid opening a
     * second one.
     */
    private var customDialog: CustomDialog? = null

    /**
     * Created in onCreate and shared with RsaUtils and with shouldInterceptRequest; it is set to
     * null in onDestroy so late requests fall back to normal loading.
     */
    private var resourceInterceptor: UrlCacheUtil? = null

    companion object {
        const val DEFAULT_ZERO = 0

        // 由导航按钮的点击监听调用
        @JvmStatic
        fun showMapChooser(activity: SearchResultActivity) {
            //自定义导航的对话框
            CustomDialog.build(NavigationDialogBinder { name ->
                when (name) {
                    "高德地图" -> {
                        // The first two branches convert the destination to GCJ-02, while the
                        // third converts it with toBd09. Each app's URI scheme gets coordinates in
                        // the system that branch selects. A name matching no branch does nothing.
                        val bd09 = activity.poi.toTypedLatLng()
                        val poiLabel: String = activity.poi.name
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the scheme. That case, or any other exception in the block, ends
                        // in the "not installed" toast.
                        try {
                            val info = bd09.toGcj02()   //直接转高德
                            // The destination name goes through Uri.encode so spaces, '&' or '='
                            // in it cannot split the query string.
                            val stringBuilder = StringBuilder()
                                .append("androidamap://route?sourceApplication=amap")
                                .append("&dlat=").append(info.lat)
                                .append("&dlon=").append(info.lng)
                                .append("&dname=").append(Uri.encode(poiLabel))
                                .append("&dev=").append(0)
                                .append("&t=").append(0)
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW //action设置为可以响应，不设置就无法响应
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse(stringBuilder.toString())
                            activity.startActivity(intent) //启动调用
                        } catch (e: Exception) {
                            Toast.makeText(activity, "您尚未安装高德地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "腾讯地图" -> {
                        val bd09 = activity.poi.toTypedLatLng()
                        val poiLabel = activity.poi.name
                        try {
                            val info = bd09.toGcj02()   //直接转腾讯
                            val stringBuilder = StringBuilder()
                                .append("qqmap://map/routeplan?type=drive")
                                .append("&to=${Uri.encode(poiLabel)}")
                                .append("&tocoord=${info.lat},${info.lng}")

                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW //action设置为可以响应，不设置就无法响应
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.data = Uri.parse(stringBuilder.toString())
                            activity.startActivity(intent) //启动调用
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(activity, "未安装腾讯地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "百度地图" -> {
                        val bd09 = activity.poi.toTypedLatLng()
                        val poiLabel = activity.poi.name
                        try {
                            val info = bd09.toBd09()   //直接转百度
                            val stringBuilder = StringBuilder()
                                .append("baidumap://map/direction?destination=latlng:")
                                .append("${info.lat},${info.lng}|name:${Uri.encode(poiLabel)}&mode=driving")
                            // 调起百度地图客户端
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder.toString()))
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(activity, "未安装百度地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
                .setCancelable(false)
                .setWidth(ScreenUtils.getScreenWidth())
                .setMaskColor(ContextCompat.getColor(activity, R.color.dialogMaskColor))
                .show(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColorInt(resources.getColor(R.color.check_color))
            // Top padding equal to the status bar height keeps the layout from drawing under the
            // bar that ImmersionBar styles here.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        }.init()

        // The cache is bound to this activity's lifecycleScope, so its coroutine work is cancelled
        // when the screen is destroyed.
        resourceInterceptor = UrlCacheUtil(context, this.lifecycleScope)
        RsaUtils.setUrlCache(resourceInterceptor)

        binding.run {
            // Each button gets a listener built from this activity and an integer code; the code
            // is passed through as written.
            back.setOnClickListener(LoginClickListener(this@SearchResultActivity, 2))
            home.setOnClickListener(SecondaryClickListener(this@SearchResultActivity, 0))
            vr.setOnClickListener(ClickDispatcherTwo(this@SearchResultActivity, 1))
            collect.setOnClickListener(ClickHandler2(this@SearchResultActivity, 0))
            camera.setOnClickListener(ActionClickListener(this@SearchResultActivity, 1))
            // 开始导航
            navi.setOnClickListener(ClickHandler(this@SearchResultActivity, 2))
            // Opens the panorama at the destination converted by LatLngConverter. The actual
            // opening, openPanorama, runs only inside ensureVipHint.
            btnCheckJiejing.click {
                launchInLifecycle {
                    val eviLatLng = poi.toTypedLatLng().let { LatLngConverter.toPanoramaLatLng(it) }
                    panoramaUtils.viewPanorama(eviLatLng, poi.name, false) { openPanorama ->
                        ensureVipHint("SearchResultActivity") { openPanorama(lifecycleScope) }
                    }
                }
            }
            // The config flag defaults to true, so the map number is shown unless
            // "mapvr_show_mapno" is explicitly false.
            tvMapGaodeNo.visibility =
                if (UserSession.getBooleanConfig("mapvr_show_mapno", true)) View.VISIBLE else View.GONE
            // 显示公网地图编号
            tvMapGaodeNo.text = RsaUtils.getMapNo()

            locationName.text = poi.name

            launchInLifecycle {
                // 查找全景
                val eviLatLng = poi.toTypedLatLng().let { LatLngConverter.toPanoramaLatLng(it) }
                // Users who are not free users skip the network lookup and see the button unless
                // shouldHidePanorama says otherwise. Free users also need hasBaiduPanorama to
                // report a panorama at this point.
                if (!UserSession.isFreeUser()) {
                    btnCheckJiejing.isVisible = !shouldHidePanorama(this@SearchResultActivity)
                    return@launchInLifecycle
                }
                val hasPanorama = panoramaUtils.hasBaiduPanorama(eviLatLng)
                btnCheckJiejing.isVisible =
                    if (hasPanorama) !shouldHidePanorama(
                        this@SearchResultActivity
                    ) else false
            }

            launchInLifecycle {
                // This logs the index URL before the server wait, so the value may differ from the
                // one read after waitForServerStarted.
                Log.d("xyz", "server url: ${XbqMap3DInstance.getIndexUrl()}")
                // 等待服务器启动，确保能拿到地址
                XbqMap3DInstance.waitForServerStarted()
                // Read only after the wait so the page address is available. The same value is
                // reused later to reload the page from shouldOverrideUrlLoading.
                val url = XbqMap3DInstance.getIndexUrl()
                WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
                // 设置回调
                map3DBridge.webCallback = webCallback
                // 加载地图
                agentWeb = AgentWeb.with(this@SearchResultActivity)
                    .setAgentWebParent(binding.map, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(object : WebViewClient() {

                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            try {
                                val urlString = request.url.toString()
                                LogUtils.d(urlString)
                                if (!TextUtils.isEmpty(urlString)) {
                                    // Navigations to URLs containing "baidumap" are always
                                    // swallowed by returning true. Only while the persisted
                                    // "isFirstLoad" flag is still true (it defaults to true) is
                                    // the index page reloaded, and the flag is then cleared for
                                    // later launches too.
                                    if (urlString.contains("baidumap")) {
                                        if (ConfigStore.getInstance().getBoolean("isFirstLoad", true)) {
                                            agentWeb?.urlLoader?.loadUrl(url)
                                            ConfigStore.getInstance().put("isFirstLoad", false)
                                        }
                                        return true
                                    }
                                }
                            } catch (e: Exception) {
                                // If anything above throws, the error is logged and the decision
                                // falls through to the default client.
                                LogUtils.e(e)
                            }
                            // return true：由开发人员自己处理，false：有系统内核处理
                            return super.shouldOverrideUrlLoading(view, request)
                        }

                        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                            // WebView calls this off the UI thread, so runBlocking waits there for
                            // the suspend cache lookup. A null result, or no interceptor after
                            // onDestroy, lets the super implementation handle the request
                            // normally.
                            val bylink = runBlocking {
                                val interceptor = resourceInterceptor ?: return@runBlocking null

                                val urlString = request.url.toString()
                                interceptor.shouldInterceptRequest(urlString)
                            }

                            return bylink ?: super.shouldInterceptRequest(view, request)
                        }
                    })
                    .setWebChromeClient(MapWebChromeClient())
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setAgentWebWebSettings(MapWebSettings())
                    .addJavascriptInterface("xbqsdk", map3DBridge)
                    .createAgentWeb()
                    .ready()
                    .go(url)
            }

            launchInLifecycle {
                // Suspends until the bridge reports the map is ready; entities added earlier would
                // have no map to attach to.
                map3DBridge.waitForMapLoaded()

                // 添加目的地图标
                val entityOption = EntityOption(
                    idStr = "myloc",
                    type = "myloc",
                    isZIndex = true,
                    position = LatLngPosition.fromTypedLatLng(poi.toTypedLatLng()),
                    billboard = BillboardOption(
                        image = "my_location.png",
                        verticalOrigin = 1,
                        width = 48,
                        height = 48
                    )
                )
                // The marker uses the fixed id and type "myloc" and a 48 by 48 billboard image,
                // placed at the same coordinates that flyTo then targets.
                map3DBridge.addEntity(entityOption)
                // 飞到目标
                map3DBridge.flyTo(poi.toTypedLatLng())
            }
            // Runs synchronously during onCreate. The panorama coroutine above also assigns this
            // visibility when its check completes.
            btnCheckJiejing.isVisible = !shouldHidePanorama(this@SearchResultActivity)
        }
    }

    override fun onDestroy() {
        // Releases the cache's in-memory entries before the field is cleared. That way
        // shouldInterceptRequest sees null and stops using it.
        resourceInterceptor?.clearMemoryCache()
        resourceInterceptor = null
        // The WebView goes with the screen.
        agentWeb?.destroy()
        agentWeb = null
        // The WebView is torn down before super.onDestroy, while the activity is still valid.
        super.onDestroy()
    }

    /**
     * Initialised when the activity is constructed, so it already exists when onCreate hands it to
     * the bridge. Most callbacks ignore their events; only eval, evalWithValue and onMaxZoom act.
     */
    private val webCallback = object : BaseMapCallbacks() {
        override fun onScreenShotComplete(id: String, imgType: String, imgBase64Data: String) = Unit
        override fun onLocationClick(lat: Double, lng: Double) = Unit
        override fun onFirstPlaceCollect() = Unit
        override fun onDivRemoved(id: String) = Unit
        override fun onMapLoaded() = Unit
        override fun invokeCallback(method: String, data: String) = Unit
        override fun eval(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        override fun onMaxZoom() {
            // 如果是vip就不做处理了
            if (UserSession.hasFeatureAccess()) return
            // A non-null dialog means one is already open, so repeated max-zoom events while it
            // shows do nothing.
            if (customDialog != null) return
            // The zoom is reset before the dialog opens, so users without feature access cannot
            // stay past the limit.
            map3DBridge.resetZoom()
            launchInLifecycle {
                // dismissCallback clears the field, so the next max-zoom event after closing can
                // show the dialog again.
                customDialog = showVipDialog(
                    message = "当前无法操作，想要继续放大，请购买VIP会员",
                    callback = {
                        ensureFeature({}, this@SearchResultActivity, "home_maxzoom")
                    },
                    dismissCallback = { customDialog = null }
                )
            }
        }

        override suspend fun evalWithValue(script: String): String = suspendCancellableCoroutine { continuation ->
            val web = agentWeb
            if (web == null) {
                // With no WebView yet, or after onDestroy, the caller gets an empty string instead
                // of suspending indefinitely.
                continuation.resume("")
            } else {
                // The coroutine resumes with the script's result string from the page. If
                // jsAccessEntrace is null, no call is made and the coroutine stays suspended until
                // cancelled.
                web.jsAccessEntrace?.callJs(script) {
                    continuation.resume(it)
                }
            }
        }
    }
}
