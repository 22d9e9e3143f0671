package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.nornerio.mapvr_ui671.vip.VipActivity

/** Selects the tapped product on the VIP screen and redraws the old and the new row. */
class VipItemClickListener(private val activity: VipActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val old = activity.adapter.selectedPosition
        activity.adapter.selectedPosition = position
        activity.adapter.notifyItemChanged(old)
        activity.adapter.notifyItemChanged(position)
    }
}
