/*
 * Builds the main screen as a bottom bar whose tabs map one-to-one onto the pages of a
 * swipe-disabled ViewPager2, and runs a 3D map server for the activity's lifetime. Which tabs
 * exist depends on whether the device is an emulator, on the UMENG_CHANNEL metadata, and on
 * whether the user is free. The server is started from a lifecycle coroutine in onCreate and
 * stopped and cleared in onDestroy.
 */
package com.nornerio.mapvr_ui671.entrance

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nornerio.mapvr_ui671.databinding.ActivityMainBinding
import com.nornerio.mapvr_ui671.ui.demostic.DemosticFragment
import com.nornerio.mapvr_ui671.ui.foreign.ForeignFragment
import com.nornerio.mapvr_ui671.ui.live.LiveFragment
import com.nornerio.mapvr_ui671.ui.map.MapFragment
import com.nornerio.mapvr_ui671.ui.setting.SettingFragment
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar
import dagger.hilt.android.AndroidEntryPoint
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import java.util.ArrayList
import unnamed.AppInfo
import unnamed.UserSession
import unnamed.isEmulator

@AndroidEntryPoint(VBActivity::class)
class MainActivity: Hilt_MainActivity<ActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
        binding.apply {
            // Each addItem is paired with a fragments.add, so a bottom bar index equals that
            // fragment's position in the list.
            bottomBar.addItem(
                "map",
                R.string.tv_map,
                R.drawable.ic_map
            )
            fragments.add(MapFragment())

            if (!isEmulator(this@MainActivity)) {
                // Domestic and foreign tabs appear only off an emulator, and not for free
                // users on the huawei channel.
                if (!(AppInfo.getMetaData(this@MainActivity, "UMENG_CHANNEL") == "huawei" && UserSession.isFreeUser())) {
                    bottomBar.addItem(
                        "demostic",
                        R.string.tv_demostic,
                        R.drawable.ic_demostic
                    )
                    fragments.add(DemosticFragment())

                    bottomBar.addItem(
                        "foreign",
                        R.string.tv_foreign,
                        R.drawable.ic_foreign
                    )
                    fragments.add(ForeignFragment())
                }
            }

            // Live is hidden only for free users on the xiaomi channel. A paid user on a real
            // device gets map, demostic, foreign, live and setting, so setting sits at index 4.
            if (!(AppInfo.getMetaData(this@MainActivity, "UMENG_CHANNEL") == "xiaomi" && UserSession.isFreeUser())) {
                bottomBar.addItem(
                    "live",
                    R.string.tv_live,
                    R.drawable.ic_live
                )
                fragments.add(LiveFragment())
            }

            bottomBar.addItem(
                "setting",
                R.string.tv_setting,
                R.drawable.ic_me
            )
            fragments.add(SettingFragment())


            // The listener uses the tapped index directly as the page number, which relies on the
            // pairing above.
            bottomBar.onItemSelectedListener = { _, index ->
                viewPager.setCurrentItem(index, false)
            }

            // With swiping off, pages change only through the bottom bar, so the two cannot drift
            // apart.
            viewPager.isUserInputEnabled = false
            // A limit equal to the page count keeps every tab's fragment alive once created.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }

            // Index 0 is always the map tab, since it is added unconditionally first.
            bottomBar.selectedIndex = 0
        }
        LifecycleCoroutines.launchInLifecycle(this) {
            XbqMap3DInstance.startServer(this@MainActivity)
        }
    }

    override fun onDestroy() {
        // The null-safe call covers the case where the server was never set.
        XbqMap3DInstance.server?.stop()
        XbqMap3DInstance.server = null

        super.onDestroy()
    }

    /**
     * The property initializer runs at construction, so the list exists before onCreate fills it.
     */
    val fragments: ArrayList<Fragment> = arrayListOf()
}
