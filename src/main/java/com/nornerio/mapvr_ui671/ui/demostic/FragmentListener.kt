package com.nornerio.mapvr_ui671.ui.demostic

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import unnamed.ClipboardHelper

/**
 * owner must match the callback invoked. Load-more expects ViewClassifyFragment, progress
 * ProgressiveDownloader, extractors Format, and menu clicks DevInfoActivity. Any other owner
 * throws ClassCastException.
 */
class FragmentListener(
    private val owner: Any
) : OnLoadMoreListener,
    CacheWriter.ProgressListener,
    Toolbar.OnMenuItemClickListener,
    ExtractorsFactory {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val typedOwner = owner as ViewClassifyFragment
        typedOwner.apply {
            // Incremented before loading, as in the fragment's own load-more listener.
            page += 1
            LifecycleCoroutines.launchInViewLifecycle(this) {
                loadData()
            }
        }
    }

    override fun onProgress(
        requestLength: Long,
        bytesCached: Long,
        newBytesCached: Long
    ) {
        // The three progress values are passed through unchanged, with owner first.
        ProgressiveDownloader.a(
            owner as ProgressiveDownloader,
            requestLength,
            bytesCached,
            newBytesCached
        )

    }

    override fun createExtractors(): Array<Extractor> {
        return DefaultMediaSourceFactory.a(owner as Format)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val typedOwner = owner as DevInfoActivity
        // Only action_copy copies the info text, taken as a String at click time.
        if (item.itemId == R.id.action_copy) {
            ClipboardHelper.copyText(
                typedOwner,
                (typedOwner.binding as XbqActivityDevInfoBinding).infoTv.text.toString()
            )
        }
        // Every menu item is reported as handled, including ones that do nothing.
        return true
    }
}
