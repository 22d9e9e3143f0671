/*
 * Fills each xbq_item_mine_button row from an XbqMineButtonBean, setting the title and loading the
 * drawable id into the icon with Glide.
 */
package com.solneto.xbqsdk.core.ui.mine

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqItemMineButtonBinding

class MineButtonAdapter :
    BaseQuickAdapter<XbqMineButtonBean, BaseViewHolder>(R.layout.xbq_item_mine_button) {
    override fun convert(holder: BaseViewHolder, item: XbqMineButtonBean) {
        val bean = item
        // Binds the holder's existing item view rather than inflating a new one.
        XbqItemMineButtonBinding.bind(holder.itemView).apply {
            tvTitle.text = bean.title
            Glide.with(ivIcon).load(bean.imgResId).into(ivIcon)
        }
    }
}
