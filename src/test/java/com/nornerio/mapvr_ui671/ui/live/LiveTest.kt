/*
 * Robolectric tests for the live-video screens: LiveFragment's paged list with VIP badges and
 * gate, LivePlayerActivity's playback with its report and full-screen buttons,
 * LiveComplaintActivity's check and submit, and SearchLiveActivity's keyword paging. A class-wide
 * ApiServer supplies configs and videos, and the configs are fetched again before each test. Tests
 * wait with waitFor, which advances the main looper and also sleeps in real time. They read
 * navigation from the application's started-activity queue, where the "video" extra is a
 * VideoSourceVO parcelable. Two tests swap the activity's mapVRApi for a delegate that delays or
 * fails searchVideo, to check that a late or failed page leaves the list right.
 */
package com.nornerio.mapvr_ui671.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.WaitDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.server.ApiServer
import unnamed.MapVrApi
import unnamed.NetworkModule
import java.io.IOException
import java.time.Duration
import testutil.lastToast

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * A getter, so each access resolves the Hilt entry point from the current test's application.
     */
    private val apis get() =
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), NetworkModule.Apis::class.java)

    @Before
    fun loadConfigs() = runBlocking {
        // The start initialises DialogX once privacy consent is given.
        DialogX.init(RuntimeEnvironment.getApplication())
        // Fails the test early if the server's configs cannot be loaded.
        assertTrue(apis.userApi().configs().success())
    }

    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 500 rounds. Each round advances the main looper by 50 ms, checks the
        // condition, then sleeps 10 ms of real time so work on other threads can post its results.
        // Giving up costs 25 s of looper time and at least 5 s of wall time.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Advances the main looper by 600 ms with no condition; used between typing and tapping and
     * after a submit.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Takes the next started intent off the application's queue, so each start is seen once; null
     * when nothing was started.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first so a holder for position is created. Measuring with 0 specs (UNSPECIFIED)
        // and laying out at 1080x1920 then binds it.
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Resource id the VIP badge drawable was created from, read whatever the badge's visibility.
     */
    private fun badge(row: View) = shadowOf(row.findViewById<ImageView>(R.id.img_is_vip)!!.drawable).createdFromResId

    /**
     * Asks the api directly and returns the first video the server lists for title; !! and first()
     * fail when there is none.
     */
    private fun video(title: String) = runBlocking {
        apis.mapVrApi().searchVideo(SearchVideoDto(0, 20, title, "")).data!!.content.first()
    }

    /**
     * Checks that the intent targets screen and returns its "video" parcelable.
     */
    private fun started(intent: Intent?, screen: Class<*>): VideoSourceVO {
        assertEquals(screen.name, intent!!.component!!.className)
        return intent.getParcelableExtra("video")!!
    }

    @Test
    fun liveListPagesBadgesAndGatesTheTap() {
        val host = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        val fragment = LiveFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        val adapter = list.adapter as LiveAdapter
        // The first page holds 20 videos.
        waitFor { adapter.data.size == 20 }
        val videos = adapter.data.map { it as VideoSourceVO }
        // In the server's first page, row 0 is free and row 1 is VIP.
        assertEquals("the first of the first page is free", R.drawable.img_free_logo, badge(row(list, 0)))
        assertEquals(R.drawable.img_vip_logo, badge(row(list, 1)))
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.img_is_vip)!!.visibility)

        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        // One load-more appends 20 more. The first 20 stay in place and in order, so the page was
        // appended rather than replacing the list.
        waitFor { adapter.data.size == 40 }
        assertEquals(videos, adapter.data.take(20))

        // A free row starts LivePlayerActivity at once with its videoUrl.
        row(list, 0).performClick()
        assertEquals(videos[0].videoUrl, started(nextStarted(), LivePlayerActivity::class.java).videoUrl)
        // A VIP row starts nothing until the dialog's btn_confirm is clicked, which then opens the
        // player for that video.
        row(list, 1).performClick()
        assertNull("a VIP video asks first", nextStarted())
        host.window.decorView.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(videos[1].videoUrl, started(nextStarted(), LivePlayerActivity::class.java).videoUrl)
    }

    @Test
    fun playerPlaysFollowsTheScreenAndOpensReportAndFullScreen() {
        val video = video("东京塔")
        // Registers the URL with the shadow media player, 60 000 ms long with 0 preparation delay,
        // so the player can prepare and reach PLAYING.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.videoUrl), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val controller = Robolectric.buildActivity(LivePlayerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity::class.java).putExtra("video", video)).setup()
        val activity = controller.get()
        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)!!
        assertEquals(video.title, activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(video.title, player.titleTextView.text.toString())
        assertTrue("the cover is shown in the player", (player.thumbImageView as ImageView).isAttachedToWindow)
        assertEquals(video.videoUrl, player.url)
        // Playback starts by itself after setup; pausing the activity pauses the player, and
        // resuming resumes it.
        waitFor { player.currentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING }
        controller.pause()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        controller.resume()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)

        activity.findViewById<View>(R.id.btnJubao)!!.performClick()
        // The report button starts LiveComplaintActivity with the title, not the parcelable, as
        // its "video" extra.
        val report = nextStarted()!!
        assertEquals(LiveComplaintActivity::class.java.name, report.component!!.className)
        assertEquals(video.title, report.getStringExtra("video"))

        player.fullscreenButton.performClick()
        // The full-screen intent is built into a LiveFullPlayerActivity, which must load the same
        // URL.
        val full = Robolectric.buildActivity(LiveFullPlayerActivity::class.java, nextStarted()!!).setup().get()
        assertEquals(video.videoUrl, full.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)!!.url)
    }

    @Test
    fun complaintRefusesEmptyTextThenSubmits() {
        val activity = Robolectric.buildActivity(LiveComplaintActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LiveComplaintActivity::class.java).putExtra("video", "东京塔实时直播"))
            .setup().get()
        assertEquals("东京塔实时直播", activity.findViewById<TextView>(R.id.tv_video)!!.text.toString())
        val submit = activity.findViewById<View>(R.id.btn_submit)!!
        // With an empty description, submit shows a toast and leaves the screen open.
        submit.performClick()
        later()
        assertEquals("请输入投诉内容", lastToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.ed_description_your_problem)!!.setText("画面卡顿")
        submit.performClick()
        // With text, the WaitDialog shows "正在提交" at once. After 600 ms it has closed, the success
        // toast has shown and the activity is finishing.
        assertTrue(WaitDialog.getInstance()!!.isShow)
        assertEquals("正在提交", WaitDialog.getMessage().toString())
        later()
        assertFalse(WaitDialog.getInstance()?.isShow ?: false)
        assertEquals("提交成功,感谢您的反馈！", lastToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchPromptsThenListsPagesAndOpensFullScreen() {
        val activity: Activity = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        val query = activity.findViewById<View>(R.id.img_query)!!
        // Tapping query with no keyword only shows the pls_input_keyword toast.
        query.performClick()
        assertEquals(activity.getString(R.string.pls_input_keyword), lastToast())

        searchFor(activity, "实时直播")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val adapter = list.adapter as LiveAdapter
        waitFor { adapter.data.size == 20 }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        // The search's second page adds 15, for 35 in all, and every title contains the keyword.
        waitFor { adapter.data.size == 35 }
        val videos = adapter.data.map { it as VideoSourceVO }
        assertTrue(videos.all { it.title.contains("实时直播") })

        val free = videos.indexOfFirst { !it.isVip }
        // From the search list, a free video opens LiveFullPlayerActivity rather than
        // LivePlayerActivity.
        row(list, free).performClick()
        assertEquals(videos[free].title, started(nextStarted(), LiveFullPlayerActivity::class.java).title)
    }

    /**
     * Types the keyword, lets 600 ms of looper time pass, then taps query.
     */
    private fun searchFor(activity: Activity, keyword: String) {
        activity.findViewById<EditText>(R.id.et_keyword)!!.setText(keyword)
        later()
        activity.findViewById<View>(R.id.img_query)!!.performClick()
    }

    @Test
    fun aLateNextPageOfTheOldKeywordLeavesTheNewSearchAlone() {
        val activity = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        val api = activity.mapVRApi
        val late = CompletableDeferred<Unit>()
        activity.mapVRApi = object : MapVrApi by api {
            // Page index 1 is fetched and then held until late completes, so the old keyword's
            // next page answers only after the new search is shown.
            override suspend fun searchVideo(dto: SearchVideoDto) = api.searchVideo(dto).also { if (dto.pageIndex == 1) late.await() }
        }
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as LiveAdapter
        searchFor(activity, "实时直播")
        waitFor { adapter.data.size == 20 }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        // Starts the next page of "实时直播", which now hangs in the delegate.
        later()
        searchFor(activity, "东京塔")
        waitFor { adapter.data.isNotEmpty() && adapter.data.all { (it as VideoSourceVO).title.contains("东京塔") } }
        // Snapshot of the new search's list, taken before the old page is released.
        val shown = adapter.data.toList()
        late.complete(Unit)
        later()
        // The late page of the old keyword must leave the new list unchanged.
        assertEquals(shown, adapter.data)
    }

    @Test
    fun aFailedNextPageOrAnEmptyKeywordKeepsTheKeywordsPages() {
        val activity = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        val api = activity.mapVRApi
        var offline = false
        activity.mapVRApi = object : MapVrApi by api {
            // While offline is true, every searchVideo throws IOException.
            override suspend fun searchVideo(dto: SearchVideoDto) = if (offline) throw IOException("offline") else api.searchVideo(dto)
        }
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as LiveAdapter
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        searchFor(activity, "实时直播")
        waitFor { adapter.data.size == 20 }
        offline = true
        // The load-more starts but fails while offline.
        assertTrue(refresh.autoLoadMore())
        later()
        offline = false
        // Searching with an empty keyword must not replace the stored keyword or its paging.
        searchFor(activity, "")
        assertTrue(refresh.autoLoadMore())
        // The next load-more, back online, must still fetch the keyword's next page: 20 plus 15 is
        // 35, with all titles matching.
        waitFor { adapter.data.size == 35 }
        assertTrue(adapter.data.all { (it as VideoSourceVO).title.contains("实时直播") })
    }

    companion object {
        /**
         * One ApiServer serves all tests of the class, started before the first and stopped after
         * the last.
         */
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer(0).startServer().exportSettings()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
