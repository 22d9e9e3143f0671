/*
 * Bundles a deferred action with two untyped arguments, and kind chooses how they are cast and
 * used. Kind 0 re-enables load-more on a staggered grid when the furthest fully visible item isn't
 * the adapter's last. Kinds 1 and 2 hand their pair to the audio and DRM dispatcher methods, and
 * every other kind goes to the video one. Arguments of the wrong type for the kind make the cast
 * throw.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize

class EventRunnable(@JvmField val kind:Int,
                    @JvmField val first: Any,
                    @JvmField val second: Any
) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val manager = first as RecyclerView.LayoutManager
                second as LoadMoreHolder
                val staggeredManager = manager as StaggeredGridLayoutManager
                val spanCount = staggeredManager.spanCount
                val into = IntArray(spanCount)
                staggeredManager.findLastCompletelyVisibleItemPositions(into)
                // Keeps the largest position over all spans; a span with nothing fully visible
                // reports -1 and so never wins. Example: positions [7, 9] give 9, and with 12
                // items 10 ≠ 12, so loading is enabled.
                var lastVisibleItem = -1
                // With no items and nothing visible, -1 + 1 equals 0, so the load flag is left as
                // it was.
                if (spanCount != 0) {
                    for (position in into) {
                        if (position > lastVisibleItem) {
                            lastVisibleItem = position
                        }
                    }
                }
                // A page that ends short of the adapter's last item isn't full, so loading more is
                // enabled again.
                if (lastVisibleItem + 1 != second.baseQuickAdapter.itemCount) {
                    second.mNextLoadEnable = true
                }
            }
            1 -> {
                AudioRendererEventListener.EventDispatcher.b(
                    (first as AudioRendererEventListener.EventDispatcher),
                    (second as DecoderCounters)
                )
            }
            2 -> {
                DrmSessionEventListener.EventDispatcher.d(
                    (first as DrmSessionEventListener.EventDispatcher),
                    (second as DrmSessionEventListener)
                )
            }
            else -> {
                VideoRendererEventListener.EventDispatcher.h(
                    (first as VideoRendererEventListener.EventDispatcher),
                    (second as VideoSize)
                )
            }
        }
    }
}
