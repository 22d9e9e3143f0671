package unnamed

import android.view.View
import com.nornerio.mapvr_ui671.ui.map.MapFragment

/** The 3D map's zoom-in button: [action] 1 zooms in. */
class ZoomClickListener(@JvmField val target: MapFragment, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 1) target.map3DBridge.zoomIn()
    }
}
