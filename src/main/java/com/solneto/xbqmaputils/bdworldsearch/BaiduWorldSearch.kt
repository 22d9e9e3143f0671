package com.solneto.xbqmaputils.bdworldsearch

import unnamed.AppDispatchers
import unnamed.HttpFetcher
import unnamed.JsonCodec
import unnamed.withDispatcher
import java.net.URLEncoder

object BaiduWorldSearch {

    /**
     * 世界搜索
     */
    @JvmStatic
    suspend fun searchWorld(keyword: String, baiduWorldSearchUrl: String?): List<BaiduWorldPoiBean> {
        return withDispatcher(AppDispatchers.io) {
            // A null or empty URL falls back to the built-in suggestion query. A non-empty URL is
            // used exactly as given, and the keyword is then not used.
            val url: String = if (baiduWorldSearchUrl.isNullOrEmpty()) {
                String.format(
                    "https://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK",
                    URLEncoder.encode(keyword, "UTF-8")
                )
            } else {
                baiduWorldSearchUrl
            }
            val s = HttpFetcher.get(url)
            val decode = JsonCodec().decode(BaiduWorldResult::class.java, s)
            // An unsuccessful result gives the caller an empty list, not an error.
            return@withDispatcher if (decode.success()) {
                decode.getResult()
            } else {
                listOf()
            }
        }
    }


}
