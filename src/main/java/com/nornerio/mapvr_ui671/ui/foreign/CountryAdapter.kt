/*
 * Binds each Country to a row that shows its name and marks the one row whose adapter position
 * equals selectedPosition.
 */
package com.nornerio.mapvr_ui671.ui.foreign

import com.nornerio.mapvr_ui671.databinding.ItemCountryRecyclerviewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.net.mapvr.vo.Country

class CountryAdapter : BaseQuickAdapter<Country, BaseViewHolder>(
    R.layout.item_country_recyclerview
) {

    /**
     * Position of the marked row; -1 matches no position, so no row is marked. A row only
     * re-checks this value when it is rebound.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Country) {
        val position = holder.absoluteAdapterPosition
        val binding = ItemCountryRecyclerviewBinding.bind(holder.itemView)
        binding.name.text = item.name
        binding.selectedMark.isSelected = position == selectedPosition
    }
}
