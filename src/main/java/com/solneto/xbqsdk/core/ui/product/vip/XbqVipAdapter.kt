/*
 * Binds ProductVO items into the VIP grid cells and holds the one selected product; a cell shows
 * as selected when its id matches selectedProduct. Code that changes selectedProduct must call
 * refreshItem for the old and new products, because the adapter does not redraw on its own.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.graphics.Paint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqItemVipBinding
import com.solneto.xbqsdk.net.common.vo.ProductVO

class XbqVipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.xbq_item_vip, null) {

    var selectedProduct: ProductVO? = null

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val binding = XbqItemVipBinding.bind(holder.itemView)
        // The position comes from equality lookup in data, not from the holder. -1 means not
        // found, which gives no tag and the third logo; index 0 shows the tag and logo 1, and
        // index 1 shows logo 2.
        val itemPosition = data.takeIf { it.isNotEmpty() }?.indexOf(item) ?: -1

        binding.tagXianshiyouhui.isVisible = itemPosition == 0

        // Selection is matched by id, not by object identity.
        val isSelected = selectedProduct != null && selectedProduct!!.id == item.id
        binding.cardView.isSelected = isSelected

        binding.tvName.text = item.name
        binding.tvOldPrice.text = "原价: ${item.oldPrice}"
        // OR-ing adds the strike-through and keeps any flags already set.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPrice.text = "￥${item.price}"

        binding.ivLogo.setImageResource(
            when (itemPosition) {
                0 -> R.drawable.xbq_ic_vip_logo_1
                1 -> R.drawable.xbq_ic_vip_logo_2
                else -> R.drawable.xbq_ic_vip_logo_3
            }
        )
    }

    fun refreshItem(vo: ProductVO) {
        // Matching by id also refreshes a row held by a different instance; an unknown id does
        // nothing.
        val index = data.indexOfFirst { it.id == vo.id }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

}
