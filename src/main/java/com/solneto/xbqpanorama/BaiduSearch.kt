package com.solneto.xbqpanorama

import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.bdworldsearch.BaiduWorldSearch

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.URLEncoder

import unnamed.UserSession
import unnamed.PoiResultListener
import javax.inject.Inject

class BaiduSearch @Inject constructor() {

    val poiSearch by lazy { PoiSearch.newInstance() }
    private val searchLock = Mutex()

    suspend fun searchPoi(
        keyword: String,
        pageNum: Int,
        world: Boolean
    ): List<PoiBean> {
        return if (!world) {
            // The listener resumes cont with the result. Each call replaces the listener on the
            // one shared PoiSearch, so searches take turns under searchLock.
            searchLock.withLock { suspendCoroutine { cont ->
                poiSearch.setOnGetPoiSearchResultListener(PoiResultListener(this, cont))
                val option = PoiCitySearchOption()
                    .city("全国")
                    .keyword(keyword)
                    .pageNum(pageNum)
                poiSearch.searchInCity(option)
            } }
        } else {
            // The world search URL comes from config and falls back to this template. Its single
            // %s receives the URL-encoded keyword.
            val configUrl = UserSession.getConfigOrDefault(
                "mapvr_baidu_world_search_url",
                "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_MAP_AK",
            )
            val url = configUrl.format(URLEncoder.encode(keyword, "UTF-8"))
            BaiduWorldSearch.searchWorld(keyword, url).map { it.toPoiBean() }
        }
    }

}
