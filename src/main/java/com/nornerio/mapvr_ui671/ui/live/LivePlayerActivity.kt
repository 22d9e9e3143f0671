/*
 * Plays one VideoSourceVO, passed under the "video" extra, in an embedded GSY player that shows
 * its thumbnail and title and starts playing at once. onCreate first releases any videos the
 * player manager still holds, then sets up the player and sends its fullscreen button to
 * LiveFullPlayerActivity with the same source. onPause and onResume pass through to the player's
 * pause and resume. onDestroy releases all videos and the orientation listener that onCreate
 * created and stored in orientationUtils.
 */
package com.nornerio.mapvr_ui671.ui.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.nornerio.mapvr_ui671.databinding.ActivityLivePlayerBinding
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MapVrApi
import unnamed.StatusBarUtils
import unnamed.ViewClickUtils

@AndroidEntryPoint(VBActivity::class)
class LivePlayerActivity : Hilt_LivePlayerActivity<ActivityLivePlayerBinding>() {

    /**
     * This is lazy, and the !! throws if the activity was started without a "video" extra; the
     * first read is when onCreate sets the title.
     */
    private val videoSource by lazy { intent.getParcelableExtra<VideoSourceVO>("video")!! }
    var  orientationUtils: OrientationUtils? = null
    @Inject
    lateinit var mapVRApi: MapVrApi


    override fun  onBackPressed() {

        val gsyVideoPlayer: StandardGSYVideoPlayer = binding.videoPlayer
        // Clears the player's callback listener before super handles the back press.
        gsyVideoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        // The status bar is transparent, so the root is padded by its height to keep the layout
        // below it.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.setText(videoSource.title)
        ViewClickUtils.click(binding.btnJubao) {
            // The complaint screen gets only the title string under the "video" key, not the whole
            // VO.
            val bundle = bundleOf("video" to videoSource.title)
            ActivityUtils.startActivity(bundle, LiveComplaintActivity::class.java)
        }
        //释放所有
        GSYVideoManager.releaseAllVideos()
        // On a fresh creation orientationUtils is still null here, so this call does nothing.
        orientationUtils?.releaseListener()

        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(videoSource.thumbUrl).into(imageView)


        val gsyVideoPlayer: StandardGSYVideoPlayer = binding.videoPlayer
        gsyVideoPlayer.setUp(videoSource.videoUrl,false, videoSource.title);
        gsyVideoPlayer.setThumbImageView(imageView)
        //增加title
        gsyVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE)
        //设置返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE)

        // Kept in a field so onDestroy can release its listener.
        orientationUtils = OrientationUtils(this, gsyVideoPlayer)

        //全屏按键打开全屏播放页
        gsyVideoPlayer.getFullscreenButton().setOnClickListener {
            // Fullscreen opens a separate activity and passes it the whole VO.
            ActivityUtils.startActivity(bundleOf("video" to videoSource), LiveFullPlayerActivity::class.java)
        }

        //是否可以滑动调整
        gsyVideoPlayer.setIsTouchWiget(false)

        //设置返回按键功能
        gsyVideoPlayer.getBackButton().setOnClickListener { onBackPressed() }

        //如果有横屏，就把这个放开
        gsyVideoPlayer.setNeedOrientationUtils(true);
        gsyVideoPlayer.startPlayLogic();


    }

    override fun onDestroy() {
        //释放所有
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    override fun onPause() {
        // The player is paused before super.onPause and resumed after super.onResume.
        binding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

}
