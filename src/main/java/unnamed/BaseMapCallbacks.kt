/*
 * Adapts the map bridge's web callback interface to screen-level hooks. Each final method the
 * bridge calls forwards to an open method with an empty default, so a screen overrides only what
 * it uses. Script calls chain eval2 to eval to runJavaScript, and evalWithValue2 to evalWithValue
 * to evaluateJsAsync; overriding any open link changes what the bridge receives. Map settings are
 * read from UserSession on every request, with fixed defaults when a key is absent. Measurement
 * callbacks are sealed as no-ops.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqmap3d.XbqMap3DBridge

abstract class BaseMapCallbacks: XbqMap3DBridge.WebCallback {

    final override fun getPackageName(): String
        = AppUtils.getAppPackageName()

    // The screens' names for the bridge's script calls and events; a screen overrides those it uses.
    open fun runJavaScript(script: String) {}
    open fun eval(script: String) = runJavaScript(script)
    final override fun eval2(script: String) = eval(script)
    /**
     * Returns an empty string, so the bridge gets "" for every script unless a subclass overrides
     * this method or evalWithValue.
     */
    open suspend fun evaluateJsAsync(js: String): String = ""
    open suspend fun evalWithValue(script: String): String = evaluateJsAsync(script)
    final override suspend fun evalWithValue2(script: String): String = evalWithValue(script)
    open fun onLocationClick(lat: Double, lng: Double) {}
    final override fun onLocationClick2(lat: Double, lng: Double) = onLocationClick(lat, lng)
    open fun onMaxZoom() {}
    final override fun onMaxZoom2() = onMaxZoom()
    final override fun onMaxLevel2() {}
    override fun onMapLoaded() {}
    open fun onMapIdle() {}
    open fun onMarkerClick(id: String) {}
    open fun onFirstPlaceCollect() {}
    open fun onImageCaptured(id: String, imgType: String, imgBase64Data: String) {}
    open fun onScreenShotComplete(id: String, imgType: String, imgBase64Data: String) = onImageCaptured(id, imgType, imgBase64Data)
    final override fun onScreenShotComplete2(id: String, imgType: String, imgBase64Data: String) = onScreenShotComplete(id, imgType, imgBase64Data)
    open fun onDivRemoved(id: String) {}
    final override fun onDivRemoved2(id: String) = onDivRemoved(id)
    open fun invokeCallbackStub(method: String, data: String) {}
    open fun invokeCallback(method: String, data: String) = invokeCallbackStub(method, data)
    final override fun invokeCallback2(method: String, data: String) = invokeCallback(method, data)

    /**
     * Center changes reach onMapIdle, and entity clicks reach onMarkerClick with the entity id
     * passed unchanged.
     */
    final override fun onMapCenterChanged2() = onMapIdle()

    final override fun onEntityClick2(entityId: String) = onMarkerClick(entityId)

    final override fun onMeasurementPointAdded2(mode: String, addType: String) {}

    final override fun onMeasurementStart2(type: String) {}

    final override fun onMeasurementUndo2(mode: String) {}

    final override fun onMeasurementCanceled2(reason: String) {}

    final override fun notifyMeasurementComplete(type: String, formattedValue: String) {}

    final override fun getTileProvider2(): String {
        // The default is a comma-separated list of four provider names, used only when the config
        // key is missing.
        return UserSession.getConfigOrDefault("mapvr_tile_provider",
            "tianditu,tianditu,tianditu,tianditu"
        )
    }

    final override fun getMarket2(): String {
        // Reads the channel value from the application's manifest meta-data.
        return AppInfo.getMetaData(com.blankj.utilcode.util.Utils.getApp(), "UMENG_CHANNEL")
    }

    final override fun isHybridLayer2(): Boolean {
        return UserSession.getBooleanConfig("mapvr_is_hybrid_layer", false)
    }

    final override fun getMapProvider2(): String {
        return UserSession.getConfigOrDefault("mapvr_map_provider", "tianditu")
    }

    final override fun getTerrainProvider2(): String {
        return UserSession.getConfigOrDefault("mapvr_terrain_provider", "tianditu")
    }

    final override fun getGoogleMapUrl2(): String {
        return UserSession.getConfigOrDefault("mapvr_google_map_url", "")
    }

    final override fun isFree2(): Boolean {
        return UserSession.isFreeUser()
    }

    final override fun isVip2(): Boolean {
        // VIP status depends on a feature flag, checked separately from the free-user state above.
        return UserSession.hasFeature("MAP_VR")
    }
}
