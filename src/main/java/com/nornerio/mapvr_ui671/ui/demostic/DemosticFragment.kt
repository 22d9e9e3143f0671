/*
 * Shows a two-page pager of ViewClassifyFragment instances, one per "type" argument, with swiping
 * turned off and a tab view per page wired through setupTab. onViewCreated builds the adapter from
 * the lazy fragments list, selects page 0 and highlights its tab; onResume reapplies the status
 * bar style and top padding.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nornerio.mapvr_ui671.databinding.FragmentDemosticBinding
import com.nornerio.mapvr_ui671.databinding.ViewFragmentTabBinding
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StatusBarUtils
import unnamed.TabClickListener
import unnamed.click
import unnamed.viewBinding

@AndroidEntryPoint(Fragment::class)
class DemosticFragment : Hilt_DemosticFragment(R.layout.fragment_demostic) {

    companion object {
        /**
         * Index of the first page shown; the tab highlighted in onViewCreated uses the same index.
         */
        const val PAGE_INTERFACE=0
    }
    internal val binding by viewBinding(FragmentDemosticBinding::bind)
    /**
     * Built once per fragment instance, so createFragment returns the same two objects each time
     * it is asked.
     */
    private val fragments by lazy {
        listOf(
        ViewClassifyFragment().apply { arguments = bundleOf("type" to "国内") },
        ViewClassifyFragment().apply { arguments = bundleOf("type" to "VR") },
        )
    }

    internal fun setupTab(position:Int, tabBinding:ViewFragmentTabBinding, @StringRes stringID:Int, isSelected:Boolean) {
        tabBinding.tabText.text=resources.getText(stringID)
        tabBinding.tabText.isSelected=isSelected
        tabBinding.root.setOnClickListener(TabClickListener(this, position, tabBinding, stringID))
    }

    /**
     * Both tabs start unselected; onViewCreated then calls setupTab again for page 0 with
     * isSelected true.
     */
    internal fun initTabs() {
        setupTab(0, binding.guoneiTab, R.string.tv_guoneijingdian, false)
        setupTab(1, binding.VRTab, R.string.tv_VRjingdian, false)
    }

    override fun onResume() {
        super.onResume()
        //修改状态栏
        ImmersionBar.with(this).apply {
            transparentStatusBar() // 透明状态栏
            statusBarDarkFont(true) // 状态栏亮色与暗色
            // The status bar is transparent, so the root is padded by its height to keep content
            // below it.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(),0,0)  //当前fragment设置状态栏高度padding
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearch.click {
            //跳转到搜索页面
            SearchScenicActivity.Starter.start(requireContext(), "")
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // A limit of 2 keeps both pages alive, so neither is rebuilt when switching.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is off, so the page changes only through code such as the tab listeners.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.currentItem = PAGE_INTERFACE
        initTabs()

        //刚进来的时候高亮“国内”按钮
        setupTab(PAGE_INTERFACE, binding.guoneiTab, R.string.tv_guoneijingdian, true)

    }

}
