/*
 * Carries one video file's metadata as a serializable value whose identity is its uri alone.
 * Width, height, resolution, orientation, description and tags default to zero or empty strings
 * when not given.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 视频文件信息，以 uri 判断是否相同
 * @param resolution 分辨率
 */
@Keep
data class XbqVideoBean(
    val uri: Uri,
    val displayName: String,
    val title: String,
    val fileSize: Long,
    val mimeType: String,
    val duration: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val extension: String,
    val bucketName: String,
    val artist: String,
    val album: String,
    val width: Int = 0,
    val height: Int = 0,
    val resolution: String = "",
    val orientation: Int = 0,
    val description: String = "",
    val tags: String = ""
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != XbqVideoBean::class.java) return false

        other as XbqVideoBean

        if (uri != other.uri) return false

        return true
    }

    /**
     * Hashes only the uri, matching equals, so beans that differ only in size, name or dates are
     * deduplicated in sets and maps.
     */
    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
