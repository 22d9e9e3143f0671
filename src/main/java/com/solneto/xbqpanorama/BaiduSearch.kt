package com.solneto.xbqpanorama

import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.bdworldsearch.BaiduWorldSearch

import kotlin.coroutines.suspendCoroutine

import unnamed.UserSession
import unnamed.PoiResultListener
import javax.inject.Inject

class BaiduSearch @Inject constructor() {

    val poiSearch by lazy { PoiSearch.newInstance() }

    suspend fun searchPoi(
        keyword: String,
        pageNum: Int,
        world: Boolean
    ): List<PoiBean> {
        return if (!world) {
            // The listener resumes cont with the result. Each call replaces the listener on the
            // one shared PoiSearch.
            suspendCoroutine { cont ->
                poiSearch.setOnGetPoiSearchResultListener(PoiResultListener(this, cont))
                val option = PoiCitySearchOption()
                    .city("全国")
                    .keyword(keyword)
                    .pageNum(pageNum)
                poiSearch.searchInCity(option)
            }
        } else {
            // The world search URL comes from config and falls back to this template. Its single
            // %s receives keyword as given.
            val configUrl = UserSession.getConfigOrDefault(
                "mapvr_baidu_world_search_url",
                "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_MAP_AK",
            )
            val url = configUrl.format(keyword)
            BaiduWorldSearch.searchWorld(keyword, url).map { it.toPoiBean() }
        }
    }

}
