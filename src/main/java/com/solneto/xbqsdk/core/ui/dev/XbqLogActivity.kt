/*
 * Log viewer that lists the files in the LogUtils log directory that pass LogFileFilter and shows
 * up to seven of them as tabs. Each tab is backed by a ViewPager2 page holding an
 * XbqLogInfoFragment, which gets the file's absolute path under the "logFile" argument. The share
 * menu gets the same shortened list, and two listeners keep the selected tab and the current page
 * in step.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityLogBinding
import java.io.File
import kotlin.math.min
import unnamed.LogFileFilter
import unnamed.LogShareMenuListener

class XbqLogActivity : VBActivity<XbqActivityLogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing log directory gives an empty list, which leaves the tabs and pager empty.
        val logs = File(LogUtils.getConfig().dir).let {
            if (!it.exists())
                mutableListOf<File>()
            else
                it.listFiles(LogFileFilter())!!.toMutableList()
        }
        // Files sort by the natural order of their paths, which compares them as text.
        logs.sort()
        // A view of at most the first seven sorted files: ten files give indices 0 to 6, three
        // give all three.
        val showLogFiles = logs.subList(0, min(7, logs.size))

        binding.cvToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.cvToolbar.setOnMenuItemClickListener(LogShareMenuListener(this, showLogFiles))
        if (showLogFiles.isNotEmpty()) {
            showLogFiles.forEach { file ->
                val tab = binding.tabs.newTab().setText(file.name)
                binding.tabs.addTab(tab)
            }
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {

                override fun createFragment(position: Int) =
                    XbqLogInfoFragment().apply {
                        arguments = bundleOf("logFile" to showLogFiles[position].absolutePath)
                    }

                override fun getItemCount(): Int = showLogFiles.size

            }
            // Tab clicks move the pager and page swipes select the tab; selecting an already
            // selected tab only reaches onTabReselected, which does nothing, so the two listeners
            // do not loop.
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewPager.setCurrentItem(tab.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabs.getTabAt(position)?.select()
                }
            })
        }
    }
}
