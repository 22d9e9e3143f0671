/*
 * Binds each PoiBean to a search result row, showing its name and address.
 */
package com.nornerio.mapvr_ui671.ui.map

import com.nornerio.mapvr_ui671.databinding.ItemSearchRecylcerviewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fgwl.awgqjjdt.R
import com.solneto.xbqmaputils.PoiBean

class SearchAdapter :
    BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_search_recylcerview) {

    /**
     * Binds a view binding to the recycled item view on each call, then fills both text fields.
     */
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        with(ItemSearchRecylcerviewBinding.bind(holder.itemView)) {
            tvName.text = item.name
            tvAddress.text = item.address
        }
    }
}
