package unnamed

import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqmap3d.XbqMap3DBridge

/**
 * Every WebCallback member is final here. Event hooks do nothing, and provider settings come from
 * remote config with fallback defaults.
 */
abstract class BaseMapCallbacks: XbqMap3DBridge.WebCallback {

    final override val packageName: String
        get() = AppUtils.getAppPackageName()

    final override fun onMapCenterChanged2() {}

    final override fun onEntityClick2(entityId: String) {}

    final override fun onMeasurementPointAdded2(mode: String, addType: String) {}

    final override fun onMeasurementStart2(type: String) {}

    final override fun onMeasurementUndo2(mode: String) {}

    final override fun onMeasurementCanceled2(reason: String) {}

    final override fun notifyMeasurementComplete(type: String, formattedValue: String) {}

    final override fun getTileProvider2(): String {
        // Four comma-separated entries, all tianditu by default.
        return UserSession.getConfigOrDefault("mapvr_tile_provider",
            "tianditu,tianditu,tianditu,tianditu"
        )
    }

    final override fun getMarket2(): String {
        // The channel is read from the app's UMENG_CHANNEL meta-data.
        return MetaDataHelper.getMetaDataInApp("UMENG_CHANNEL")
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
        // VIP status depends on holding the MAP_VR feature and is checked separately from isFree2.
        return UserSession.hasFeature("MAP_VR")
    }
}
