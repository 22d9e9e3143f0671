/*
 * Routes list clicks and the map-load callback for several screens through one object, choosing
 * behaviour by the type code and casting the held activity to the screen that code implies. For
 * type 0 the activity must be a SearchScenicActivity and the click opens the scenic spot's
 * panorama. onMapLoaded needs a LuopanActivity, and a wrong pairing throws ClassCastException.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls
import com.baidu.mapapi.map.BaiduMap
import com.nornerio.mapvr_ui671.ui.live.SearchLiveActivity
import com.nornerio.mapvr_ui671.ui.map.tool.LuopanActivity
import com.nornerio.mapvr_ui671.vip.ensureVipHint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot

class ClickRouter(
    private val activity: VBActivity<*>,
    private val type: Int
) : OnItemClickListener, BaiduMap.OnMapLoadedCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                val typedActivity = activity as SearchScenicActivity
                val item = adapter.getItem(position) as ScenicSpot
                // The panorama start is passed as a block, so ensureVipHint decides from the
                // item's isVip flag whether it runs.
                typedActivity.ensureVipHint("SearchScenicActivity", "", item.isVip) {
                    typedActivity.panoramaUtils.startPanorama(item)
                }
            }

            else -> {
                // The activity must be a SearchLiveActivity; the click goes on to the item listener
                // its adapter holds.
                activity as SearchLiveActivity
                adapter.getOnItemClickListener()?.onItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    // Hides the map's second child view when it is a logo image or zoom control
    override fun onMapLoaded() {
        val typedActivity = activity as LuopanActivity
        // Index 1 is a fixed position among the map view's children; with fewer than two children
        // getChildAt returns null, both type checks fail and nothing is hidden.
        val scaleView = typedActivity.binding.mapview.getChildAt(1)
        if (scaleView is ImageView || scaleView is ZoomControls) {
            // INVISIBLE hides the view but keeps its layout space, unlike GONE.
            scaleView.visibility = View.INVISIBLE
        }
    }
}
