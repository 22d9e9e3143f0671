package com.solneto.xbqmap3d

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.solneto.protection.XbqProtection
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Keep
class XbqMap3DBridge @Inject constructor() {
    /**
     * Upper bound for the counter in waitForMapLoaded; with steps of 50, a bound of 300000 allows
     * 6000 steps.
     */
    private val TIME_OUT_MILLS = 300000
    /**
     * Native receiver for page events and settings queries; most members ending in 2 back the
     * bridge method of the same base name.
     */
    interface WebCallback {
        fun eval2(script: String)
        suspend fun evalWithValue2(script: String): String
        @Deprecated(message = "Use getTileProvider instead.")
        fun getMapProvider2(): String

        fun isVip2(): Boolean
        fun isFree2(): Boolean
        fun onMaxLevel2()
        fun onLocationClick2(lat: Double, lng: Double)
        fun onMaxZoom2()
        fun onEntityClick2(entityId: String)
        fun onDivRemoved2(id: String)
        fun onScreenShotComplete2(id: String, imgType: String, imgBase64Data: String)
        fun onMapCenterChanged2()
        fun onMeasurementStart2(type: String)
        fun notifyMeasurementComplete(type: String, formattedValue: String)
        fun onMeasurementPointAdded2(mode: String, addType: String)
        fun onMeasurementUndo2(mode: String)
        fun onMeasurementCanceled2(reason: String)
        fun getPackageName(): String
        fun getTileProvider2(): String?
        fun getTerrainProvider2(): String
        fun invokeCallback2(method: String, data: String)
        fun isHybridLayer2(): Boolean
        fun getMarket2(): String
        fun getGoogleMapUrl2(): String
        fun onMapLoaded()
    }

    val gson = Gson()
    /**
     * Written by onMapLoaded from the JavaScript bridge thread and read by coroutines in
     * waitForMapLoaded; volatile makes that write visible without locking. Nothing here sets it
     * back to false.
     */
    @Volatile
    var isMapLoaded: Boolean = false
        private set

    var webCallback: WebCallback? = null

    /**
     * Scripts issued before onMapLoaded are queued and sent, in order, once the map reports loaded.
     */
    private val pendingScripts = ArrayList<String>()

    private fun eval(script: String) {
        if (!isMapLoaded && synchronized(pendingScripts) { !isMapLoaded && pendingScripts.add(script) }) return
        webCallback?.eval2(script)
    }

    /**
     * Waits for the map first but ignores the Boolean result, so after a timeout the script is
     * still sent. Returns "" when no callback is set.
     */
    private suspend fun evalWithValue(script: String) = waitForMapLoaded().run {
        webCallback?.evalWithValue2(script) ?: ""
    }

    //region 会员，商店相关
    @JavascriptInterface
    fun getMarket(): String = webCallback?.getMarket2() ?: ""

    @JavascriptInterface
    fun method01(): String = XbqProtection.method01().also { Log.d("lhp", "method01") }

    @JavascriptInterface
    fun isVip(): Boolean = webCallback?.isVip2() ?: false

    @JavascriptInterface
    fun isFree(): Boolean = webCallback?.isFree2() ?: false
    //endregion

    //region 视图控制
    /**
     * 反转 3D 开关状态
     */
    fun toggle3D() = eval("xbqmap3d.toggle3D();")

    /**
     * 重置缩放
     */
    fun resetZoom() = eval("xbqmap3d.resetZoom();")

    /**
     * 拉近镜头
     */
    fun zoomIn() = eval("xbqmap3d.zoomIn();")

    /**
     * 拉远镜头
     */
    fun zoomOut() = eval("xbqmap3d.zoomOut();")

    /**
     * 飞到中心点，并拉远到一定高度
     *
     * @param height 高度
     */
    fun zoomTo(height: Int) = eval("xbqmap3d.zoomTo($height);")

    /**
     * 切换地图类型
     */
    fun toggleMapType() = eval("xbqmap3d.toggleMapType();")

    /**
     * 飞到一个指定的经纬度和高度
     *
     * @param latLng 经纬度与坐标系
     * @param height 高度
     */
    fun flyTo(latLng: TypedLatLng, height: Int = 4000) {
        // Coordinates are always converted to WGS84 before being sent; getCenter likewise reads
        // them back as WGS84.
        val wgsLatLng = latLng.toWgs84()
        eval("xbqmap3d.flyTo(${wgsLatLng.lat},${wgsLatLng.lng},$height);")
    }

    /**
     * 使用三维模式来显示
     */
    fun set3D() = eval("xbqmap3d.set3D();")

    /**
     * 使用二维模式来显示
     */
    fun set2D() = eval("xbqmap3d.set2D();")

    /**
     * 设置地图显示
     *
     * @param mapType xbqmap3d.MapType
     * @see xbqmap3d.MapType
     */
    fun setMapType(mapType: String) = eval("xbqmap3d.setMapType('$mapType');")
    //endregion

    //region 图层

    /**
     * 在指定位置显示一个div
     *
     * @param id   div 的唯一标识
     * @param latLng   div 的经纬度位置
     * @param divCreator   使用DivResources创建适合的div
     * @param positionUpdater   使用DivResources创建适合的位置修改函数
     * @param data   需要额外传递的数据，将作为div配置和位置刷新函数的参数
     *
     * @see xbqmap3d.DivResources
     */
    fun showDiv(id: String, latLng: TypedLatLng, divCreator: String, positionUpdater: String, data: Any?) {
        val wgsLatLng = latLng.toWgs84()
        val json = gson.toJson(data)
        // divCreator, positionUpdater and the serialized data are inserted without quotes, so they
        // must already be valid JavaScript expressions; only id is quoted. E.g. id "a" at 30.5,
        // 114.3 gives xbqmap3d.showDiv('a',30.5,114.3,<creator>,<updater>,<json>);
        val script = StringBuilder("xbqmap3d.showDiv('").append(id).append("',")
            .append("${wgsLatLng.lat}").append(",")
            .append("${wgsLatLng.lng}").append(",")
            .append(divCreator).append(",")
            .append(positionUpdater).append(",")
            .append(json)
            .append(");").toString()
        eval(script)
    }

    /**
     * 删除指定的div
     * @param id div 的唯一标识
     */
    fun removeDiv(id: String) = eval("xbqmap3d.removeDiv('$id');")

    /**
     * 隐藏指定的div
     * @param id div 的唯一标识
     */
    fun hideDiv(id: String) = eval("xbqmap3d.hideDiv('$id');")

    /**
     * 添加地图实体覆盖物（气球）
     *
     * 需要使用：[EntityOption]
     */
    fun addEntity(option: EntityOption) {
        // The serialized option is logged in full on every call.
        val optionStr = gson.toJson(option)
        Log.d("xbqmap3d", "addEntity: $optionStr")
        eval("xbqmap3d.addEntity($optionStr);")
    }

    /**
     * 根据id删除覆盖物（气球）
     */
    fun removeEntity(id: String) = eval("xbqmap3d.removeEntity('$id');")

    /**
     * 根据id隐藏覆盖物（气球）
     */
    fun hideEntity(id: String) = eval("xbqmap3d.hideEntity('$id');")

    /**
     * 根据id显示覆盖物（气球）
     */
    fun showEntity(id: String) = eval("xbqmap3d.showEntity('$id');")

    /**
     * 截图
     */
    fun screenShot(id: String, imgWidth: Int, imgType: String) = eval("xbqmap3d.screenShot('$id',$imgWidth,'$imgType');")

    //endregion

    //region 测量工具

    /**
     * 添加一个测量点（使用当前地图中心位置）
     */
    fun addMapCenterAsMeasurementPoint() = eval("xbqmap3d.addMapCenterAsMeasurementPoint();")

    /**
     * 完成当前测量
     */
    fun finishMeasurement() = eval("xbqmap3d.finishMeasurement();")

    /**
     * 清除测量工具
     */
    fun clearMeasurements() = eval("xbqmap3d.clearMeasurements();")

    /**
     * 开始测量面积
     */
    fun startAreaMeasurement() = eval("xbqmap3d.startAreaMeasurement();")

    /**
     * 开始测量距离
     */
    fun startDistanceMeasurement() = eval("xbqmap3d.startDistanceMeasurement();")

    /**
     * 撤消最后一个测量点。
     */
    fun undoMeasurementPoint() = eval("xbqmap3d.undoMeasurementPoint();")
    //endregion

    //region 属性查询

    /**
     * 获取地图中心的位置
     */
    suspend fun getCenter(): TypedLatLng? {
        val centerJson = evalWithValue("xbqmap3d.getCenter();")
        // Any parse failure yields null, including the empty string evalWithValue returns when no
        // callback is set.
        return try {
            val json = JSONObject(centerJson)
            // Missing keys give NaN rather than an exception, so a JSON object without lat or lng
            // still produces a TypedLatLng.
            val lat = json.optDouble("lat")
            val lng = json.optDouble("lng")
            TypedLatLng(lat, lng, LatLngType.WGS84)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取地图类型
     */
    suspend fun getMapType(): String = evalWithValue("xbqmap3d.getMapType();")

    /**
     * 获取地图显示级别
     */
    suspend fun getZoom(): Int = evalWithValue("xbqmap3d.getZoom();").toDoubleOrNull()?.toInt() ?: 0

    //endregion

    //region 回调
    /**
     * 地图瓦片提供器
     */
    @JavascriptInterface
    fun getTileProvider(): String = webCallback?.getTileProvider2() ?: "google,zkxt,gaode,null"

    /**
     * 地形
     */
    @JavascriptInterface
    fun getTerrainProvider(): String = webCallback?.getTerrainProvider2() ?: "tianditu"

    /**
     * 获取地图提供器名
     */
    @JavascriptInterface
    fun getMapProvider(): String = webCallback?.getMapProvider2() ?: "google"

    /**
     * 获取 Google 地图地址
     */
    @JavascriptInterface
    fun getGoogleMapUrl(): String = webCallback?.getGoogleMapUrl2() ?: ""

    /**
     * 是否显示混合图层
     */
    @JavascriptInterface
    fun isHybridLayer(): Boolean = webCallback?.isHybridLayer2() ?: false

    /**
     * 当地图加载之后
     */
    @JavascriptInterface
    fun onMapLoaded() {
        // Set the flag before notifying, so eval calls made from inside the callback are not
        // dropped.
        this.isMapLoaded = true
        synchronized(pendingScripts) { pendingScripts.toList().also { pendingScripts.clear() } }.forEach { eval(it) }
        webCallback?.onMapLoaded()
    }

    /**
     * 当地图放大到最大级别的回调
     */
    @JavascriptInterface
    fun onMaxLevel() {
        webCallback?.onMaxLevel2()
    }

    /**
     * 达到最大缩放时的回调
     */
    @JavascriptInterface
    fun onMaxZoom() {
        webCallback?.onMaxZoom2()
    }

    /**
     * 移动地图到某个位置之后调用到
     */
    @JavascriptInterface
    fun onMapCenterChanged(lat: Double, lng: Double, altitude: Float, cameraHeightFromLand: Float) {
        // Only the event is forwarded; position and heights are dropped, so receivers that need
        // them must call getCenter.
        webCallback?.onMapCenterChanged2()
    }

    /**
     * 开始测量的事件
     *
     * @param type 测量类型："Polyline" 或 "Polygon"
     */
    @JavascriptInterface
    fun onMeasurementStart(type: String, measurementId: Int) {
        webCallback?.onMeasurementStart2(type)
    }

    /**
     * 撤回测量事件
     *
     * @param mode       测量模式: "Polyline" (距离) 或 "Polygon" (面积)。
     * @param pointCount 撤回后剩余的点数。
     * @param measurementId 测量对象的唯一ID。
     */
    @JavascriptInterface
    fun onMeasurementUndo(mode: String, pointCount: Int, measurementId: Int) {
        webCallback?.onMeasurementUndo2(mode)
    }

    /**
     * 监听测量工具的定点事件。
     *
     * @param mode       测量模式。 "Polyline" (距离) 或 "Polygon" (面积)。
     * @param pointCount 当前已添加的点总数。
     * @param measurementId 测量对象的唯一ID。
     * @param alt        新点的高度（海拔）。
     * @param addType    添加点的方式。 "map" (通过点击地图添加) 或 "button" (通过代码或按钮添加)。
     */
    @JavascriptInterface
    fun onMeasurementPointAdded(
        mode: String,
        pointCount: Int,
        measurementId: Int,
        lat: Double,
        lng: Double,
        alt: Double,
        addType: String
    ) {
        webCallback?.onMeasurementPointAdded2(mode, addType)
    }

    /**
     * 当测量被取消时触发的事件。
     *
     * @param reason 取消原因：
     *               - "cleared":   测量被用户清除（例如，双击地图）。
     *               - "replaced":  为了开始一个新的测量而自动清除了旧的测量。
     *               - "mode_switch": 因测量模式切换而清除了旧的测量。
     */
    @JavascriptInterface
    fun onMeasurementCanceled(reason: String) {
        webCallback?.onMeasurementCanceled2(reason)
    }

    /**
     * 测量结束时触发的事件
     *
     * @param type           测量类型："Polyline" 或 "Polygon"
     * @param id             测量对象的唯一ID
     * @param formattedValue 格式化后的结果字符串，例如："1135.19米" 或 "0.11平方公里"
     * @param value          原始的数值结果（米或平方米）
     */
    @JavascriptInterface
    fun onMeasurementComplete(type: String, id: Int, formattedValue: String, value: Double) {
        webCallback?.notifyMeasurementComplete(type, formattedValue)
    }

    /**
     * 地图截图完成的事件
     *
     * @param id            截图的唯一标识
     * @param imgType       数据的类型
     * @param imgBase64Data 图片的base64
     */
    @JavascriptInterface
    fun onScreenShotComplete(id: String, imgType: String, imgBase64Data: String) {
        webCallback?.onScreenShotComplete2(id, imgType, imgBase64Data)
    }

    /**
     * div 被删除后的回调
     *
     * @param id div 的唯一标识
     */
    @JavascriptInterface
    fun onDivRemoved(id: String) {
        webCallback?.onDivRemoved2(id)
    }

    /**
     * 当地图上的实体覆盖物被点击时调用。
     *
     * @param entityId 被点击实体的 ID。
     */
    @JavascriptInterface
    fun onEntityClick(entityId: String) {
        webCallback?.onEntityClick2(entityId)
    }

    /**
     * 当地图上的位置被点击时调用。
     *
     * @param lat      点击位置的纬度。
     * @param lng      点击位置的经度。
     * @param altitude 点击位置的海拔高度。
     */
    @JavascriptInterface
    fun onLocationClick(lat: Double, lng: Double, altitude: Double) {
        // Altitude is dropped; only latitude and longitude reach the callback.
        webCallback?.onLocationClick2(lat, lng)
    }

    /**
     * 供 js 调用的通用回调
     */
    @JavascriptInterface
    fun invokeCallback(method: String, data: String) {
        Log.d("lhp", "invokeCallback: $method")
        webCallback?.invokeCallback2(method, data)
    }

    /**
     * 获取包名
     */
    @JavascriptInterface
    fun getPackageName(): String = webCallback?.getPackageName() ?: ""
    //endregion

    /**
     * 等待 Map 加载完成
     * @return 最终状态
     */
    suspend fun waitForMapLoaded(): Boolean = if (isMapLoaded) true else
        withContext(Dispatchers.IO) {
            // Polls isMapLoaded with a counter stepped by 50 per pass; the loop ends once the
            // counter passes TIME_OUT_MILLS, so at most 6001 checks (counter 0 through 300000) run
            // before false is returned.
            var i = 0
            do {
                if (isMapLoaded) return@withContext true
                i += 50
                delay(50L)
            } while (i <= TIME_OUT_MILLS)

            return@withContext false
        }
}
