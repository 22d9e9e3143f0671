/*
 * Looks up Baidu street-panorama coverage for a coordinate and opens PanoramaActivity, passing a
 * ScenicSpot serialized to JSON under the "scenicSpot" extra. viewPanorama first queries Baidu,
 * optionally behind a wait dialog with a minimum display time. When Baidu has no usable panorama,
 * it may fall back to a Google spot after a boundary check and a free-user check. Both paths build
 * a title through a chain of fallbacks and hand the final launch to the caller's ensureVipHint
 * callback. startPanorama skips the lookup and launches a spot the caller already has.
 */
package com.solneto.xbqpanorama

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.baidu.lbsapi.model.BaiduPanoData
import com.baidu.lbsapi.panoramaview.PanoramaRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqmaputils.TypedLatLng
import com.mapbox.geojson.Point
import com.solneto.xbqmaputils.tdt.api.TdtService
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.mapvr.vo.OpenTypeEnum
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.await
import com.solneto.xbqsdk.util.coroutine.awaitTimeout
import com.solneto.xbqsdk.util.coroutine.runOnUi
import unnamed.GeoBoundary
import unnamed.JsonUtils
import unnamed.UserSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 全景视图管理类.
 */
class PanoramaUtils @Inject constructor(context: Activity) {

    @JvmField
    val context: Context = context

    companion object {
        init {
        }
    }

    /**
     * Converts the point to BD09 and asks PanoramaRequest for panorama info there. Logged
     * exceptions yield false, and so does any awaitTimeout result that isn't a Boolean, null
     * included.
     */
    suspend fun hasBaiduPanorama(lng: TypedLatLng): Boolean = (awaitTimeout {
        try {
            val latLng = lng.toBd09()
            val panoramaRequest: PanoramaRequest = PanoramaRequest.getInstance(context)
            val bdata = panoramaRequest.getPanoramaInfoByLatLon(latLng.lng, latLng.lat)
            // Coverage means a street panorama plus a non-empty pid, the same condition
            // viewPanorama uses to choose its Google fallback.
            bdata.hasStreetPano() && !bdata.pid.isNullOrEmpty()
        } catch (ex: Exception) {
            LogUtils.e(ex)
            false
        }
    } as? Boolean) ?: false

    /**
     * Shows the street-view panorama for the given location.
     */
    suspend fun viewPanorama(
        lng: TypedLatLng,
        title: String,
        z: Boolean,
        ensureVipHint: (onSuccess: CoroutineScope.() -> Unit) -> Unit,
    ) {
        // The dialog and minimum display time apply only when z is set and the IS_CHARGE config is
        // enabled; otherwise waitDialog is null and the lookup shows no feedback.
        val isRequestAir = z && UserSession.isConfigEnabled(SysConfigEnum.IS_CHARGE)
        val startTime = System.currentTimeMillis()
        val waitDialog = if (isRequestAir) {
            runOnUi {
                WaitDialog.show("正在加载街景")
            }
        } else {
            null
        }
        //查询全景图.
        LogUtils.d(lng.toString())
        val latLng = lng.toBd09()
        // Yields the BaiduPanoData, or null after a logged exception; the let block then holds and
        // dismisses the dialog and passes the result on as BaiduPanoData?.
        val bdata = awaitTimeout {
            try {
                val latLng2 = latLng.toBd09()
                val panoramaRequest: PanoramaRequest = PanoramaRequest.getInstance(context)
                val bdata = panoramaRequest.getPanoramaInfoByLatLon(latLng2.lng, latLng2.lat)
                when (bdata.hasStreetPano()) {
                    true -> LogUtils.d("有街景 = $bdata")
                    else -> LogUtils.d("无街景")
                }
                bdata
            } catch (ex: Exception) {
                LogUtils.e(ex)
                null
            }
        }.let {
            if (isRequestAir) {
                val spendTime = System.currentTimeMillis() - startTime
                // The wait dialog stays up at least 1000 ms. For example, a lookup that took 300
                // ms passes 700 to delay before the dialog is dismissed.
                if (spendTime < 1000) {
                    delay(1000 - spendTime)
                }
            }

            if (waitDialog != null) {
                // Dismissal happens on the UI thread, after the minimum-display delay.
                runOnUi {
                    waitDialog.doDismiss()
                }
            }
            return@let it as BaiduPanoData?
        }

        // A null result, no street panorama or an empty pid all take the Google path, and the
        // method returns right after scheduling it.
        if (bdata == null || !bdata.hasStreetPano() || bdata.pid.isNullOrEmpty()) {
            //如果拥有谷歌街景会员，获取谷歌街景.
            runOnUi {
                // The Google work runs only if ensureVipHint invokes this block, and it launches
                // in the CoroutineScope that callback supplies.
                ensureVipHint {
                    launch(block = openGoogle@{
                        //判断是否为境外或台湾地点.
                        if (!await {
                                val point = Point.fromLngLat(lng.lng, lng.lat)
                                GeoBoundary.load()
                                var name = ""
                                for (i in GeoBoundary.collection.features().orEmpty()) {
                                    if (GeoBoundary.containsPoint(point, i)) {
                                        val level = i.getStringProperty("level")
                                        val tName = i.getStringProperty("name")
                                        name = if ("province" == level) {
                                            tName
                                        } else {
                                            "中国"
                                        }
                                        break
                                    }
                                }
                                "台湾省" == name || name.isEmpty()
                            }) {
                            ToastUtils.showLong("该地点暂无街景数据.")
                            return@openGoogle
                        }

                        // Free users also stop with a toast, after the boundary check has passed.
                        if (UserSession.isFreeUser()) {
                            ToastUtils.showLong("该地点暂无街景数据")
                            return@openGoogle
                        }

                        //去获取谷歌街景.
                        val p = lng

                        //获取地址.
                        var actTitle = title
                        // Title order here is the caller's title, then the reverse-geocoded
                        // formatted address, then the fixed label.
                        if (actTitle.isEmpty()) {
                            val ret = TdtService.reverseGeocode(p, 1)
                            if (ret.isSuccess) {
                                val lformatted_address = ret.result?.formatted_address
                                actTitle = lformatted_address ?: ""
                            }
                        }
                        if (actTitle.isEmpty()) {
                            actTitle = "3D街景"
                        }
                        var scenicSpot = ScenicSpot(
                            actTitle, "", "", "", false, OpenTypeEnum.GOOGLE, "google", false, null
                        )
                        // The Google spot stores WGS84 coordinates, whereas the Baidu spot below
                        // stores the BD09 latLng.
                        val p2 = p.toWgs84()
                        scenicSpot.latitude = p2.lat
                        scenicSpot.longitude = p2.lng

                        val data = JsonUtils.toJson(scenicSpot)
                        val intent = Intent(context, PanoramaActivity::class.java)
                        intent.putExtra("scenicSpot", data)
                        // The flag is added on every launch from viewPanorama, since the start
                        // goes through the stored context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    })
                }
            }
            return
        }

        //获取地址.
        var actTitle = bdata.name ?: ""
        if (actTitle.isEmpty()) {
            actTitle = title
        }
        if (actTitle.isEmpty()) {
            val ret = TdtService.reverseGeocode(lng, 1)
            if (ret.isSuccess) {
                val formatted_address = ret.result?.formatted_address
                actTitle = formatted_address ?: ""
            }
        }
        if (actTitle.isEmpty()) {
            actTitle = "3D街景"
        }
        runOnUi {
            // The Baidu launch is also gated by ensureVipHint, so nothing starts unless that
            // callback runs the block.
            ensureVipHint {
                val scenicSpot = ScenicSpot(
                    actTitle, "", "", "", false, OpenTypeEnum.BAIDU, "baidu", false, null
                )
                scenicSpot.latitude = latLng.lat
                scenicSpot.longitude = latLng.lng

                val data = JsonUtils.toJson(scenicSpot)
                val intent = Intent(context, PanoramaActivity::class.java)
                intent.putExtra("scenicSpot", data)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    //启动全景.
    fun startPanorama(scenicSpot: ScenicSpot) {
        // The given spot is serialized as-is under the same extra key viewPanorama uses, with no
        // coverage lookup or title fallback.
        val data = JsonUtils.toJson(scenicSpot)
        val intent = Intent(context, PanoramaActivity::class.java)
        intent.putExtra("scenicSpot", data)
        val activity = ActivityUtils.getTopActivity()
        // An app context can't start an activity without FLAG_ACTIVITY_NEW_TASK. An Activity from
        // getTopActivity() starts it in its own task.
        if (activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
