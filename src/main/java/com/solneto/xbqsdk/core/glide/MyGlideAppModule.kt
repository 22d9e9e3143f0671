package com.solneto.xbqsdk.core.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import unnamed.BaseGlideModule
import unnamed.DiskCacheFactory

class MyGlideAppModule : BaseGlideModule() {
    /**
     * Glide calls this while building its instance, before any request runs.
     */
    override fun configure(context: Context, builder: GlideBuilder) {
        builder.i = DiskCacheFactory(context)
    }
}
