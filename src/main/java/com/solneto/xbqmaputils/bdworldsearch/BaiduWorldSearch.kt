/*
 * Looks up places worldwide for a keyword by fetching JSON on the IO dispatcher and parsing it
 * into a result wrapper, returning its list, or an empty list when the wrapper reports failure.
 */
package com.solneto.xbqmaputils.bdworldsearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpUtils
import unnamed.JsonUtils
import java.net.URLEncoder

object BaiduWorldSearch {

    /**
     * 世界搜索
     */
    @JvmStatic
    suspend fun searchWorld(keyword: String, baiduWorldSearchUrl: String?): List<BaiduWorldPoiBean> {
        return withContext(Dispatchers.IO) {
            // A null or empty override falls back to the built-in suggestion endpoint with the
            // keyword URL-encoded as UTF-8; a non-empty override is fetched as given, so the
            // keyword is then ignored.
            val url: String = if (baiduWorldSearchUrl.isNullOrEmpty()) {
                String.format(
                    "https://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK",
                    URLEncoder.encode(keyword, "UTF-8")
                )
            } else {
                baiduWorldSearchUrl
            }
            val s = HttpUtils.fetch(url)
            val decode = JsonUtils.getParser().fromJson(BaiduWorldResult::class.java, s)
            return@withContext if (decode.success()) {
                decode.getResult()
            } else {
                listOf()
            }
        }
    }


}
