/*
 * Binds scenic spots into grid cells. Each cell shows the title and a poster that Glide loads from
 * a configured URL prefix plus the spot's poster path. It also shows a VIP or free badge, which is
 * hidden for users with feature access.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.view.View
import com.nornerio.mapvr_ui671.databinding.ItemViewRecyclerviewBinding
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.UserSession

class ViewAdapter : BaseQuickAdapter<ScenicSpot, BaseViewHolder>
(R.layout.item_view_recyclerview) {
    /**
     * Set when the adapter is created and refreshed by the activity on user-info changes; rows
     * read it each time they are bound.
     */
    var isVipUser = UserSession.hasFeatureAccess()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        ItemViewRecyclerviewBinding.bind(holder.itemView).apply {
            title.text = item.title
            val imageUrl = UserSession.getConfigOrDefault("mapvr_image_url_prefix", "") + item.poster

            val context = this@ViewAdapter.context
            Glide.with(context).load(imageUrl).into(poster)
            if (item.isVip) {
                imgIsVip.setImageResource(R.drawable.img_vip_logo)
            } else {
                imgIsVip.setImageResource(R.drawable.img_free_logo)
            }
            // The badge image is chosen per item, but the badge is shown only to users without
            // access.
            imgIsVip.visibility =
                if (this@ViewAdapter.isVipUser) View.GONE else View.VISIBLE
        }

    }
}
