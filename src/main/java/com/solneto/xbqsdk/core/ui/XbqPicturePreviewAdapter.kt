/*
 * Binds each image Uri to one pager page. The page view is bound through XbqItemImageBinding, and
 * Glide loads the Uri into its image view.
 */
package com.solneto.xbqsdk.core.ui

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqItemImageBinding

class XbqPicturePreviewAdapter :
    BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.xbq_item_image, null) {
    override fun convert(holder: BaseViewHolder, item: Uri) {
        XbqItemImageBinding.bind(holder.itemView).apply {
            Glide.with(context).load(item).into(image)
        }
    }
}
