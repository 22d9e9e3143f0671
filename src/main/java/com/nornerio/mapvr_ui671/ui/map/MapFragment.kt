/*
 * Hosts a 3D map page in an AgentWeb WebView served by a local map server, plus the toolbar,
 * location display and street-view panoramas around it. Once the server reports it has started,
 * the bridge gets webCallback and is exposed to the page as "xbqsdk"; webCallback sends scripts
 * back through agentWeb. A map click converts WGS84 to BD09 and opens a panorama behind a VIP
 * hint. Reaching max zoom without feature access resets the zoom and shows at most one VIP dialog.
 * The panorama cache helper and the WebView are built per view and released in onDestroyView.
 */
package com.nornerio.mapvr_ui671.ui.map

import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.fgwl.awgqjjdt.R
import com.nornerio.mapvr_ui671.databinding.FragmentMapBinding
import com.nornerio.mapvr_ui671.ui.dialog.showVipDialog
import com.nornerio.mapvr_ui671.ui.map.tool.CehuiActivity
import com.nornerio.mapvr_ui671.ui.map.tool.CesuActivity
import com.nornerio.mapvr_ui671.ui.map.tool.LuopanActivity
import com.nornerio.mapvr_ui671.vip.ensureVipFragment
import com.nornerio.mapvr_ui671.vip.ensureVipHintFragment
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.baidu.lbsapi.tools.CoordinateConverter
import com.baidu.lbsapi.tools.Point
import com.solneto.xbqmap3d.BillboardOption
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.LatLngPosition
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.location.LocationService
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqpanorama.requestLocationPermission
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BaseMapCallbacks
import unnamed.MapWebChromeClient
import unnamed.ClickDispatcher
import unnamed.ClickDispatcher2
import unnamed.ConfigStore
import unnamed.CurrentLocationConsumer
import unnamed.HintDismissClickListener
import unnamed.LocationApiHelper
import unnamed.LocationStore
import unnamed.RsaUtils
import unnamed.SingleUpdateListener
import unnamed.UserSession
import unnamed.MapWebSettings
import unnamed.ZoomClickListener
import unnamed.AppInfo
import unnamed.requestLocation
import kotlinx.coroutines.runBlocking
import unnamed.click
import unnamed.viewBinding

@AndroidEntryPoint(Fragment::class)
class MapFragment : Hilt_MapFragment(R.layout.fragment_map) {

    /**
     * Valid only while the view exists; click handlers and the server-wait coroutine rely on it.
     */
    val binding by viewBinding(FragmentMapBinding::bind)

    /**
     * Null until the map server is ready and again after onDestroyView; every use goes through a
     * safe call, so JavaScript sent outside that window is dropped.
     */
    private var agentWeb: AgentWeb? = null
    @Inject
    lateinit var panoramaUtils: PanoramaUtils
    @Inject
    lateinit var map3DBridge: XbqMap3DBridge
    /**
     * Non-null while the max-zoom VIP dialog is shown, which blocks a second dialog;
     * dismissCallback sets it back to null.
     */
    private var vipDialog: CustomDialog? = null

    /**
     * Created in onViewCreated and used by shouldInterceptRequest to answer requests from cache;
     * cleared with the view.
     */
    private var panoramaHelper: UrlCacheUtil? = null

    /**
     * Assigned in onViewCreated before any click handler can read it, and tied to the view
     * lifecycle as an observer.
     */
    lateinit var locationService: LocationService

    /**
     * Decides whether a map click opens a panorama; the end of onViewCreated resets it on every
     * view creation.
     */
    private var streetscapeEnabled: Boolean = true
    /**
     * Exposes the same flag to outside code, so writes here change map-click behaviour at once.
     */
    var streetViewEnabled: Boolean
        get() = streetscapeEnabled
        set(value) { streetscapeEnabled = value }

    private val webCallback = object : BaseMapCallbacks() {
        // Fire-and-forget: no result is returned, and the script is lost when the WebView does not
        // exist yet.
        override fun runJavaScript(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        override fun onLocationClick(lat: Double, lng: Double) {
            // When street view is off, map clicks are ignored entirely.
            if(streetscapeEnabled) {
                // Runs in the view lifecycle, so a pending conversion or panorama lookup stops
                // when the view is destroyed.
                LifecycleCoroutines.launchInViewLifecycle(this@MapFragment) {
                    // WGS84 坐标转换为百度坐标
                    val point = CoordinateConverter.converter(
                        CoordinateConverter.COOR_TYPE.COOR_TYPE_WGS84,
                        Point(lng, lat)
                    )
                    // Point stores x as longitude and y as latitude, so y goes first here; a click
                    // at lat 39.9, lng 116.4 becomes Point(116.4, 39.9) and the converted y is
                    // read back as latitude.
                    val latLng = TypedLatLng(point.y, point.x, LatLngType.BD09)
                    // viewPanorama hands over a block; it runs in the fragment's lifecycleScope
                    // only after ensureVipHintFragment calls back under the "home_map_click" key.
                    panoramaUtils.viewPanorama(latLng, "", true) { block ->
                        this@MapFragment.ensureVipHintFragment("home_map_click", callback = {
                            block.invoke(this@MapFragment.lifecycleScope)
                        })
                    }
                }
            }
        }

        override fun onMapLoaded() {
        }

        override fun onMapIdle() {
        }

        override fun onMarkerClick(id: String) {
        }

        // Guards run in order: a paused fragment, a user with feature access, or an already open
        // dialog each end here before the zoom is reset.
        override fun onMaxZoom() {
            if (!isResumed) return
            if(UserSession.hasFeatureAccess()) return
            if(vipDialog != null) return
            // The zoom is reset before the dialog coroutine starts, so the map steps back even if
            // the dialog never shows.
            map3DBridge.resetZoom()
            LifecycleCoroutines.launchInViewLifecycle(this@MapFragment) {
                vipDialog = this@MapFragment.showVipDialog(
                    message = "当前无法操作，想要继续放大，请购买VIP会员",
                    callback = {
                        this@MapFragment.ensureVipFragment("home_maxzoom") {

                        }
                    },
                    dismissCallback = {
                        vipDialog = null
                    }
                )
            }
        }

        // Suspends until callJs reports the page's value; resumes with an empty string when the
        // WebView has not been created.
        override suspend fun evaluateJsAsync(js: String): String =
            suspendCancellableCoroutine { cont ->
                val ag = agentWeb
                if (ag == null) {
                    cont.resume("")
                    return@suspendCancellableCoroutine
                }
                ag.jsAccessEntrace?.callJs(js) { value ->
                    cont.resume(value)
                }
            }

        override fun onImageCaptured(id: String, imgType: String, imgBase64Data: String) {
        }

        override fun invokeCallbackStub(method: String, data: String) {
        }

    }

    /**
     * Clears the panorama memory cache and destroys the WebView before super, so nothing keeps
     * running against the discarded view.
     */
    override fun onDestroyView() {
        panoramaHelper?.clearMemoryCache()
        panoramaHelper = null
        agentWeb?.destroy()
        agentWeb = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the transparent status bar with light icons returns after
        // other screens change it.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
        }.init()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Adds an entity with the fixed id and key "myloc", drawn as a 48×48 billboard, then flies
         * the camera to the same point.
         */
        fun MapFragment.showMyLocation(loc: TypedLatLng) {
            val option = EntityOption(
                id = "myloc",
                key = "myloc",
                visible = true,
                position = LatLngPosition.fromLatLng(loc),
                billboard = BillboardOption(
                    imageUrl = "my_location.png",
                    verticalOrigin = 1,
                    widthPixels = 48,
                    heightPixels = 48
                )
            )
            map3DBridge.addEntity(option)
            map3DBridge.flyTo(loc)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 全景初始化helper
        panoramaHelper = UrlCacheUtil(requireContext(), viewLifecycleOwner.lifecycleScope)
        panoramaHelper?.let {
            RsaUtils.bindUrlCache(it)
        }
        
        // 初始化定位服务
        locationService = LocationService(requireContext()).also {
            // Observing the view lifecycle lets the service follow view start and stop without
            // manual calls.
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        
        binding.btnMyLocation.click {
            // Location is only looked up after the permission request succeeds, inside a
            // view-scoped coroutine.
            requestLocationPermission(this@MapFragment) {
                LifecycleCoroutines.launchInViewLifecycle(this@MapFragment) {
                    // Only the exact value "system" selects LocationManager; the default "baidu"
                    // and any other value take the else branch.
                    val provider = UserSession.getConfigOrDefault("mapvr_location_provider", "baidu")
                    if(provider == "system") {
                        // 使用系统自带定位服务
                        val service = locationService
                        val scope = viewLifecycleOwner.lifecycleScope
                        // Invalid results are dropped, so a bad fix never moves the marker.
                        val onLocation: suspend (PoiBean) -> Unit = { poi ->
                            if (poi.isValid()) {
                                showMyLocation(poi.toTypedLatLng())
                            }
                        }
                        val tag = service.logTag
                        val locationManager = service.locationManager
                        try {
                            // 先用精度最高的最后已知位置
                            var bestLocation: Location? = null
                            var bestAccuracy = Float.MAX_VALUE
                            // Only enabled providers are checked, and the fix with the smallest
                            // accuracy radius wins: gps at 12 m beats network at 30 m.
                            for (name in locationManager.getProviders(true)) {
                                val lastKnownLocation = locationManager.getLastKnownLocation(name)
                                if (lastKnownLocation != null && lastKnownLocation.accuracy < bestAccuracy) {
                                    bestAccuracy = lastKnownLocation.accuracy
                                    bestLocation = lastKnownLocation
                                }
                            }
                            if (bestLocation != null) {
                                Log.d(tag, "getCurrentLocation: 最后已知位置:" + LocationService.formatLocation(bestLocation))
                                // Shows the cached fix at once; the fresh request below may draw
                                // the marker again when it answers.
                                service.handleLocation(bestLocation, false, scope, onLocation)
                            }
                            // 再请求一次新的定位
                            val criteria = Criteria()
                            criteria.accuracy = Criteria.ACCURACY_FINE
                            criteria.isAltitudeRequired = false
                            criteria.isBearingRequired = false
                            criteria.isCostAllowed = true
                            criteria.powerRequirement = Criteria.POWER_HIGH
                            // With enabledOnly set to true, this returns null when no provider
                            // matching the criteria is enabled, and then only a log line results.
                            val bestProvider = locationManager.getBestProvider(criteria, true)
                            if (bestProvider == null) {
                                Log.d(tag, "getCurrentLocation: 没有位置提供者")
                            } else {
                                // Shared holder handed to whichever listener is created, so both
                                // API paths report through the same object.
                                val resultRef = Ref.ObjectRef<Any?>()
                                // API 30 and up uses getCurrentLocation on the main executor;
                                // older versions use requestSingleUpdate on the main looper, so
                                // both answer on the main thread.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    LocationApiHelper.getCurrentLocation(
                                        locationManager,
                                        bestProvider,
                                        service.context.mainExecutor,
                                        CurrentLocationConsumer(service, resultRef, scope, onLocation)
                                    )
                                } else {
                                    locationManager.requestSingleUpdate(
                                        bestProvider,
                                        SingleUpdateListener(service, resultRef, scope, onLocation),
                                        Looper.getMainLooper()
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Failures such as a SecurityException from LocationManager are only
                            // logged and no marker is drawn.
                            Log.e(tag, "获取位置失败", e)
                        }
                    }else{
                        // 使用百度定位服务
                        requestLocation(requireContext())?.let { LocationStore.save(it) }
                        // Read under LocationStore.lock; if no location was ever stored,
                        // defaultPoi is used, and the validity check below decides whether it is
                        // shown.
                        val poi = synchronized(LocationStore.lock) {
                            LocationStore.lastPoi ?: LocationStore.defaultPoi
                        }
                        if (poi.isValid()) {
                            showMyLocation(poi.toTypedLatLng())
                        }
                    }
                }
            }
        }

        binding.btnEnlarge.setOnClickListener(ZoomClickListener(this, 1))
        binding.btnShrink.setOnClickListener(ClickDispatcher(this, 2))
        binding.btn3D.click { map3DBridge.toggle3D() }

        // Shown unless the config value is explicitly false.
        binding.tvMapNo.visibility = if (UserSession.getBooleanConfig("mapvr_show_mapno", true))
            View.VISIBLE else View.GONE

        binding.tvMapNo.text = RsaUtils.getMapNo()

        binding.btnSearch.click {
            ActivityUtils.startActivity(SearchActivity::class.java)
        }

        binding.cvHint.setOnClickListener(HintDismissClickListener(this, 3))

        binding.btnStreetscape.setOnClickListener(ClickDispatcher2(this, 2))

        binding.btnCesu.click {
            val intent = Intent(requireContext(), CesuActivity::class.java)
            startActivity(intent)
        }

        binding.btnCeliang.click {
            val intent = Intent(requireContext(), CehuiActivity::class.java)
            startActivity(intent)
        }

        binding.btnCompass.click {
            val intent = Intent(requireContext(), LuopanActivity::class.java)
            startActivity(intent)
        }

        // The WebView is built only after the server starts, and webCallback is set before the
        // page loads so early page events have a handler.
        LifecycleCoroutines.launchInViewLifecycle(this){
            Log.d("lhp", "server url: ${XbqMap3DInstance.getIndexUrl()}")
            XbqMap3DInstance.waitForServerStarted()

            val index = XbqMap3DInstance.getIndexUrl()
            map3DBridge.webCallback = webCallback

            agentWeb = AgentWeb.with(this@MapFragment)
                .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    // The error description API needs level 23, so older devices skip the log
                    // here.
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            Log.e("lhp", "Error: " + error?.description)
                        }
                        super.onReceivedError(view, request, error)
                    }

                    // runBlocking holds the WebView's request thread until the cache lookup
                    // returns; a null answer, including a missing helper, falls back to normal
                    // loading.
                    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                        // 优先使用全景缓存的资源
                        val response = runBlocking {
                            panoramaHelper?.shouldInterceptRequest(request.url.toString())
                        }
                        return response ?: super.shouldInterceptRequest(view, request)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        try {
                            val url = request.url.toString()
                            LogUtils.d(url)
                            // 拦截跳转百度地图，首次加载时重新打开首页
                            if (!TextUtils.isEmpty(url) && url.startsWith("baidumap")) {
                                if (ConfigStore.getInstance().getBoolean("isFirstLoad", true)) {
                                    agentWeb?.urlLoader?.loadUrl(index)
                                    ConfigStore.getInstance().put("isFirstLoad", false)
                                }
                                return true
                            }
                        } catch (e: Exception) {
                            // Any exception falls through to the default URL handling below.
                            LogUtils.e(e)
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    // Older overload of the error callback, logged the same way.
                    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                        Log.e("lhp", "onReceivedError: p1:$errorCode, p2:$description, p3:$failingUrl")
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }
                })
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface("xbqsdk", map3DBridge)
                .createAgentWeb()
                .ready()
                .go(index)

        }

        // Shown once on charging builds: the flag is stored right after show(), not on dismissal.
        if(UserSession.isConfigEnabled(SysConfigEnum.IS_CHARGE) && !ConfigStore.getInstance().getBoolean("hasShowPanoramaTip", false)){
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                .setOkButton("知道了")
                .setCancelable(false)
                .show()
            ConfigStore.getInstance().put("hasShowPanoramaTip", true)
        }

        //华为包下免费用户不显示街景
        if(DeviceUtils.isEmulator()
            || AppInfo.getMetaData(requireContext(), "UMENG_CHANNEL") == "huawei" && UserSession.isFreeUser()){
            binding.btnStreetscape.visibility = View.GONE
            streetscapeEnabled = false
        }else{
            // Every other case shows the button and enables map-click panoramas again.
            binding.btnStreetscape.visibility = View.VISIBLE
            streetscapeEnabled = true
        }
    }

}
