/*
 * Binds each ScenicSpot to a grid card showing its title, a poster loaded with Glide and a VIP or
 * free badge. The badge is hidden when vipUser is true, meaning the session has feature access.
 */
package com.nornerio.mapvr_ui671.ui.foreign

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nornerio.mapvr_ui671.databinding.ItemViewRecyclerviewBinding
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.UserSession

/**
 * 景点列表适配器
 */
class ForeignAdapter : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(
    R.layout.item_view_recyclerview
) {

    /**
     * Read once at construction. ForeignFragment overwrites it on UserInfoChanged and then rebinds
     * every row, because convert is the only place it takes effect.
     */
    var vipUser: Boolean = false

    init {
        vipUser = UserSession.hasFeatureAccess()
    }

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        val binding = ItemViewRecyclerviewBinding.bind(holder.itemView)

        binding.title.text = item.title

        //封面
        val imagePrefix = UserSession.getConfigOrDefault("mapvr_image_url_prefix", "")
        // The poster path is appended to a prefix that is read from the session config on every
        // bind.
        Glide.with(context)
            .load(imagePrefix + item.poster)
            .into(binding.poster)

        //vip标识
        if (item.isVip) {
            binding.imgIsVip.setImageResource(R.drawable.img_vip_logo)
        } else {
            binding.imgIsVip.setImageResource(R.drawable.img_free_logo)
        }
        // The icon is chosen per item, but its visibility depends only on the current user.
        binding.imgIsVip.isVisible = !vipUser
    }
}
