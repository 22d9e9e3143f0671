package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.nornerio.mapvr_ui671.ui.foreign.ForeignFragment

/** A country of the foreign tab: marks it and lists its spots from the first page. */
class CountryItemClickListener(private val fragment: ForeignFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.countryAdapter.selectedPosition = position
        fragment.countryAdapter.notifyDataSetChanged()
        fragment.countryId = fragment.countryAdapter.getItem(position).id
        fragment.page = 0
        fragment.loadSceneryData(fragment.international)
    }
}
