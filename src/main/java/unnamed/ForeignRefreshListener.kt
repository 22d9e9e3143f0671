package unnamed

import com.nornerio.mapvr_ui671.ui.foreign.ForeignFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** Load-more of the foreign tab's spots: asks for the next page. */
class ForeignRefreshListener(private val fragment: ForeignFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.loadSceneryData(fragment.international)
    }
}
