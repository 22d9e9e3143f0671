/*
 * Opens the clicked scenic spot in the panorama viewer. It passes the spot's VIP flag to
 * ensureVipHintFragment, which receives the block that starts the panorama.
 */
package com.nornerio.mapvr_ui671.ui.foreign

import android.view.View
import com.nornerio.mapvr_ui671.vip.ensureVipHintFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.chad.library.adapter.base.listener.OnItemClickListener

class ForeignItemClickListener(
    private val fragment: ForeignFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from fragment.viewAdapter, the same adapter this listener is registered on, so
        // position indexes that adapter's list.
        val item: ScenicSpot = fragment.viewAdapter.getItem(position)
        //VIP校验通过后打开全景
        fragment.ensureVipHintFragment("foreignFragment", isHint = item.isVip) {
            fragment.panoramaUtils.startPanorama(item)
        }
    }
}
