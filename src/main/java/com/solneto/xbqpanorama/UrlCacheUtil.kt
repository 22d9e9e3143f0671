/*
 * Caches web resources from allowed hosts in two tiers: a size-bounded in-memory LRU map, and
 * files under the external cache directory. shouldInterceptRequest drops the auth_key query
 * parameter and digests the rest of the URL into a key. It serves a memory hit first, then a file
 * hit. On a miss it queues the URL and key and returns null. A single coroutine started in init
 * drains that queue on an IO thread and downloads each URL with OkHttp. Every result is written to
 * a file, and bodies up to 50 MiB are also put in memory. Within this class, every access to the
 * memory map happens under its own lock.
 */
package com.solneto.xbqpanorama

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.lifecycle.LifecycleCoroutineScope
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class UrlCacheUtil(context: Context, private val scope: LifecycleCoroutineScope) {
    private val httpClient = OkHttpClient()
    private val cacheDir = File(context.externalCacheDir, "url_cache").apply { FileUtils.createOrExistsDir(this) }
    private val allowedHosts = listOf(
        "",
        "assets.example"
    )
    // 内存缓存（LRU，最大50MB快速访问）
    val memoryCache = object : LinkedHashMap<String, ByteArray>(0, 0.75f, true) {
        private val MAX_SIZE = 50 * 1024 * 1024L
        private var cacheSize = 0L

        override fun put(key: String, value: ByteArray): ByteArray? {
            cacheSize += value.size
            val oldValue = super.put(key, value)
            if (oldValue != null) cacheSize -= oldValue.size
            // Evicts least recently used entries until the tracked total is at or under 50 MiB
            // (52,428,800 bytes). For example, with 40 MiB stored, adding 20 MiB gives 60 MiB, so
            // the oldest entries are removed.
            while (cacheSize > MAX_SIZE && isNotEmpty()) {
                val eldestKey = keys.first()
                remove(eldestKey)
            }
            return oldValue
        }

        // Overridden so that removals made by the eviction loop in put keep cacheSize in step.
        override fun remove(key: String): ByteArray? {
            val value = super.remove(key)
            if (value != null) cacheSize -= value.size
            return value
        }
    }

    /** Empties the memory cache under the lock that its other readers and writers take. */
    fun clearMemoryCache() = synchronized(memoryCache) { memoryCache.clear() }

    /** Writes to a .tmp file and renames it into place, so a partly written file is never served. */
    private fun writeCacheFile(fileName: String, bytes: ByteArray) {
        val tmp = File(cacheDir, "$fileName.tmp")
        tmp.writeBytes(bytes)
        tmp.renameTo(File(cacheDir, fileName))
    }

    /**
     * The channel has unlimited capacity, so trySend from the intercepting thread never fails for
     * lack of room.
     */
    private val requestChannel = Channel<Pair<String, String>>(Channel.UNLIMITED)

    // 缓存清理
    private fun trimCache() {
        try {
            val files = cacheDir.listFiles() ?: return
            val now = System.currentTimeMillis()

            // 按修改时间从新到旧排序
            var totalSize = 0L
            // Visits files newest first while summing their sizes, so files are deleted once the
            // running total passes 500 MiB. With 300, 150 and 100 MiB from newest to oldest, the
            // totals reach 300, 450 and 550, so the 100 MiB file is deleted and the total returns
            // to 450.
            files.sortedWith(LastModifiedComparator()).reversed().forEach { file ->
                totalSize += file.length()
                // 30 days in milliseconds, which is 2,592,000,000.
                val expired = now - file.lastModified() > 30L * 24 * 60 * 60 * 1000
                val oversized = totalSize > 500L * 1024 * 1024
                // While the disk has less than 500 MiB free, every file visited is deleted,
                // whatever its age or the total.
                if (expired || oversized || cacheDir.freeSpace < 500L * 1024 * 1024) {
                    val length = file.length()
                    file.delete()
                    totalSize -= length
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // 协程作用域管理请求任务
        scope.launch(Dispatchers.IO) {
            // 初始化清理缓存
            trimCache()

            // 使用 for 循环消费 Channel 数据
            for ((url, fileName) in requestChannel) {
                try {
                    // A download is dropped, not retried, when trimming cannot raise free space
                    // back to 500 MiB.
                    if (cacheDir.freeSpace < 500L * 1024 * 1024) {
                        trimCache()
                        // 如果仍空间不足，跳过
                        if (cacheDir.freeSpace < 500L * 1024 * 1024) continue
                    }

                    val request = Request.Builder().apply {
                        url(url)
                    }.build()

                    // Downloads run one at a time in this loop. A URL that misses twice before its
                    // download finishes is fetched twice, and its file is rewritten.
                    val response = httpClient.newCall(request).execute()
                    if (response.isSuccessful) {
                        response.body?.bytes()?.let { bytes ->
                            // 大文件仅写入磁盘
                            if (bytes.size > 50 * 1024 * 1024) {
                                // Bodies over 50 MiB skip the memory tier, because one of them
                                // alone would exceed its limit.
                                writeCacheFile(fileName, bytes)
                            } else {
                                writeCacheFile(fileName, bytes)
                                synchronized(memoryCache) {
                                    memoryCache[fileName] = bytes
                                }
                            }
                        }
                    }
                    response.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    // 拦截请求
    fun shouldInterceptRequest(fullUrl: String): WebResourceResponse? {
        return try {
            val uri = Uri.parse(fullUrl)
            if (uri.host !in allowedHosts) return null


            // 构建不含 auth_key 的 URL 并生成唯一键
            val newUrl = uri.buildUpon()
                .clearQuery()
                .apply {
                    // Rebuilds the query without auth_key, so URLs that differ only in that
                    // parameter share one cache key.
                    uri.queryParameterNames.forEach { key ->
                        if (key != "auth_key") appendQueryParameter(
                            key,
                            uri.getQueryParameter(key)
                        )
                    }
                }.toString()

            // 对 URL 做摘要生成唯一键
            val key = MessageDigest.getInstance("").digest(newUrl.toByteArray())
                .joinToString("") { "".format(it) }

            // CORS头统一添加
            val corsHeaders = mutableMapOf(
                "Access-Control-Allow-Origin" to "*",
                "Access-Control-Allow-Methods" to "GET, POST, OPTIONS",
                "Access-Control-Allow-Headers" to "Content-Type, Authorization",
                "Access-Control-Allow-Credentials" to "true"
            )

            // 检查内存缓存
            synchronized(memoryCache) { memoryCache[key] }?.let { bytes ->
                return WebResourceResponse(getMimeType(fullUrl), "UTF-8", ByteArrayInputStream(bytes))
                    .apply { setResponseHeaders(corsHeaders) }
            }

            // 检查文件缓存
            val cachedFile = File(cacheDir, key)
            if (cachedFile.exists()) {
                val bytes = cachedFile.readBytes()
                synchronized(memoryCache) { memoryCache[key] = bytes } // 加载到内存缓存
                // Streams the file to the WebView and keeps a copy of its bytes in memory for the
                // next request.
                return WebResourceResponse(getMimeType(fullUrl), "UTF-8", FileInputStream(cachedFile))
                    .apply { setResponseHeaders(corsHeaders) }
            }

            requestChannel.trySend(fullUrl to key)

            // Null lets the WebView load this request itself; the cached copy is only served on
            // later requests.
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 获取MIME类型
    companion object {
        fun getMimeType(url: String): String = when {
            url.endsWith(".png") -> "image/png"
            url.endsWith(".jpg") || url.endsWith(".jpeg") -> "image/jpeg"
            url.endsWith(".gif") -> "image/gif"
            url.endsWith("") -> "application/javascript"
            url.endsWith(".css") -> "text/css"
            else -> "application/octet-stream"
        }
    }

    // 文件排序器
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(o: File, t: File): Int {
            // Sorts in ascending order of modification time; trimCache reverses this order.
            return o.lastModified().compareTo(t.lastModified())
        }
    }
}
