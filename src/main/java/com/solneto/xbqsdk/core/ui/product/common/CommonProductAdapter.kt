/*
 * Binds each ProductVO to the item layout, showing the price, the struck-through old price, the
 * name, the description and the feature text. The activity sets the selection fields, and convert
 * marks a row as checked when its item equals selectedProduct.
 */
package com.solneto.xbqsdk.core.ui.product.common

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.databinding.XbqItemCommonProductBinding
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.common.vo.getProductFeatureStr

class CommonProductAdapter :
    BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.xbq_item_common_product) {

    /**
     * The adapter itself never reads selectedIndex; the activity uses it to know which row to
     * notify.
     */
    var selectedIndex = 0
    var selectedProduct: ProductVO? = null

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val vo = item
        val binding = XbqItemCommonProductBinding.bind(holder.itemView)
        // The check uses equals, so two equal products in the list would both appear checked.
        binding.b.isChecked = vo == selectedProduct
        binding.a.isSelected = vo == selectedProduct

        binding.c.run {
            text = "￥${vo.price}"
        }

        binding.d.run {
            text = "￥${vo.oldPrice}"
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.g.run {
            text = vo.name
        }

        binding.e.text = vo.description
        // When XbqSdk.featureDescriber is null, the identity lambda is used, so the feature values
        // pass through unchanged.
        binding.f.text = getProductFeatureStr(item, XbqSdk.featureDescriber ?: { it })
    }
}
