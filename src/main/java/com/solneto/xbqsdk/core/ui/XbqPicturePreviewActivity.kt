/*
 * Shows a swipeable gallery of image Uris passed in the launching intent, opened at a given index.
 * The Uri list and the start index come from intent extras. The list goes to
 * XbqPicturePreviewAdapter through the ViewPager2, and a page-change callback keeps the one-based
 * "position/total" counter in step with the visible page.
 */
package com.solneto.xbqsdk.core.ui

import android.net.Uri
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityPicturePreviewBinding

class XbqPicturePreviewActivity : VBActivity<XbqActivityPicturePreviewBinding>() {

    private var currentIndex = defaultValue

    companion object{
        private const val key = "imageList"
        private const val key1 = "currentIndex"
        private const val defaultValue = 0
    }
    private val imageList = ArrayList<Uri>()
    private val adapter = XbqPicturePreviewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves imageList empty, which gives an empty pager and, with the default
        // index, a counter of 1/0.
        val list = intent.getParcelableArrayListExtra<Uri>(key)
        list?.apply {
            imageList.clear()
            imageList.addAll(this)
        }
        currentIndex = intent.getIntExtra(key1, defaultValue)
        binding.viewPager.adapter = adapter
        adapter.setList(imageList)
        // Passing false jumps straight to the start page without animating. The counter is
        // one-based, so index 2 of 5 images shows 3/5.
        binding.viewPager.setCurrentItem(currentIndex, false)
        binding.tvIndex.text = "${currentIndex + 1}/${imageList.size}"

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvIndex.text = "${position + 1}/${imageList.size}"
            }
        })
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
    }
}
