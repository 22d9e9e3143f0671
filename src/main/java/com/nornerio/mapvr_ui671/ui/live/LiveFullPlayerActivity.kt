/*
 * Full-screen player for one VideoSourceVO taken from the "video" parcelable extra. onCreate sets
 * the GSY player's URL, title and Glide-loaded cover, wires the back and fullscreen buttons, then
 * starts playback. Playback follows the activity lifecycle: it pauses in onPause and resumes in
 * onResume. onDestroy releases every GSY video and the orientation listener.
 */
package com.nornerio.mapvr_ui671.ui.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.nornerio.mapvr_ui671.databinding.ActivityLiveFullPlayerBinding
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 类描述 : 直播全屏的播放界面
 */
@AndroidEntryPoint(VBActivity::class)
class LiveFullPlayerActivity : Hilt_LiveFullPlayerActivity<ActivityLiveFullPlayerBinding>() {
    companion object

    /**
     * 视频数据
     */
    private val video by lazy {
        // Throws if the extra is missing; the first access is in onCreate.
        intent.getParcelableExtra<VideoSourceVO>("video")!!
    }

    /**
     * 屏幕方向工具
     */
    private var orientationUtils: OrientationUtils? = null

    override fun onBackPressed() {
        // Detaches the player's callbacks before the activity finishes.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置视频地址
        binding.videoPlayer.setUp(video.videoUrl, false, video.title)
        //增加封面，使用ImageView
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(video.thumbUrl)
            .into(imageView)
        binding.videoPlayer.thumbImageView = imageView
        //增加title
        binding.videoPlayer.titleTextView.visibility = View.VISIBLE
        //设置返回键
        binding.videoPlayer.backButton.visibility = View.VISIBLE
        // 设置屏幕方向工具
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        // 设置全屏按键功能
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            // Orientation changes go through OrientationUtils, which was built for this player
            // just above.
            orientationUtils?.resolveByClick()
        }
        // 是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(false)
        // 设置返回按键功能
        binding.videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.videoPlayer.setNeedOrientationUtils(true)
        // Called last so the URL, cover, buttons and orientation helper are all set before
        // playback starts.
        binding.videoPlayer.startPlayLogic()
    }
    override fun onPause() {
        binding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        // Goes through the shared GSYVideoManager, so every GSY video is released, not only this
        // view's.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }
}
