package com.solneto.xbqmaputils.tdt.api

import androidx.annotation.Keep
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import com.solneto.xbqmaputils.tdt.data.SearchResponse
import retrofit2.http.GET as ApiPath
import retrofit2.http.Query as ApiParam
import unnamed.GeocoderResponse

/**
 * Kept through shrinking because the client builds the implementation from this interface and its
 * annotations.
 */
@Keep
interface TdtApi {


    /**
     * @param tk 密钥
     */
    @ApiPath("v2/search")
    suspend fun search(
        @ApiParam("postStr") postStr: String,
        @ApiParam("type") type: String,
        @ApiParam("tk") tk: String
    ): SearchResponse


    /**
     * @param postStr {"lon":108.548408,"lat":32.150314,"ver":1}
     * @param tk 密钥
     */
    @ApiPath("geocoder")
    suspend fun reverseGeocode(
        @ApiParam("postStr") postStr: String,
        @ApiParam("type") type: String,
        @ApiParam("tk") tk: String
    ): ReverseGeocoderResponse

    /**
     * @param tk 密钥
     */
    @ApiPath("geocoder")
    suspend fun geocode(
        @ApiParam("ds") ds: String,
        @ApiParam("tk") tk: String
    ): GeocoderResponse

    /**
     * Uses the same "v2/search" path as search. Only the response type differs, and it is parsed
     * by the CategoryAdapter registered in TdtService.
     */
    @ApiPath("v2/search")
    suspend fun searchCategory(
        @ApiParam("postStr") postStr: String,
        @ApiParam("type") type: String,
        @ApiParam("tk") tk: String
    ): CategorySearchResponse

}
