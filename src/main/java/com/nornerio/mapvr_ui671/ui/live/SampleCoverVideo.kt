package com.nornerio.mapvr_ui671.ui.live

import android.content.Context
import android.util.AttributeSet
import com.fgwl.awgqjjdt.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The live screens' player: the standard player with the live_layout_cover layout. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {
    override fun getLayoutId(): Int = R.layout.live_layout_cover
}
