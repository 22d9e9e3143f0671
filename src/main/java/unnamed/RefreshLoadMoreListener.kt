package unnamed

import com.nornerio.mapvr_ui671.ui.live.LiveFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** Load-more of the live list: asks for the next page. */
class RefreshLoadMoreListener(private val fragment: LiveFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.loadData()
    }
}
