/*
 * Binds product items into rows and marks the row at selectedPosition through the view's selected
 * state, so the layout can style the chosen row.
 */
package com.nornerio.mapvr_ui671.vip

import com.nornerio.mapvr_ui671.databinding.ItemVipRecyclerviewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.net.common.vo.ProductVO

class VipAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_vip_recyclerview) {

    var selectedPosition = 0

    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        // Items are stored as Any; anything other than a ProductVO throws here.
        item as ProductVO
        val position =  holder.bindingAdapterPosition
        val itemViewBinding = ItemVipRecyclerviewBinding.bind(holder.itemView)
        holder.itemView.isSelected = position == selectedPosition
        itemViewBinding.tvPrice.text = item.price.toString()
        itemViewBinding.tvName.text = item.name
    }

}
