/*
 * Binds each live list row from a VideoSourceVO: it sets the title, loads the thumbnail with Glide
 * and shows a VIP or free badge per item. The whole badge is hidden when isVipUser is true.
 */
package com.nornerio.mapvr_ui671.ui.live

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nornerio.mapvr_ui671.databinding.ItemLiveRecyclerviewBinding
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import unnamed.UserSession

/**
 * 类描述 : 直播列表的Adapter
 */
class LiveAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_live_recyclerview){
    /**
     * Read once when the adapter is built, so the owner must reassign it and redraw the rows when
     * the session changes.
     */
    var isVipUser = UserSession.hasFeatureAccess()
    override fun convert(holder: BaseViewHolder, item: Any) {
        val current = item as VideoSourceVO
        val binding = ItemLiveRecyclerviewBinding.bind(holder.itemView)
        binding.tvTitle.text = current.title
        Glide.with(context).load(current.thumbUrl).into(binding.imgThumb)
        if (current.isVip) {
            binding.imgIsVip.setImageResource(R.drawable.img_vip_logo)
        } else {
            binding.imgIsVip.setImageResource(R.drawable.img_free_logo)
        }
        // Users with feature access see no badge at all, whichever logo was set above.
        binding.imgIsVip.isVisible = !isVipUser

    }
}
