/*
 * Declares Retrofit GET endpoints for the Tianditu service, each sending its request as query
 * parameters plus the tk key; TdtService builds the implementation, and the Gson it configures
 * decodes each response type.
 */
package com.solneto.xbqmaputils.tdt.api

import androidx.annotation.Keep
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import com.solneto.xbqmaputils.tdt.data.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.GeocoderResponse

@Keep
interface TdtApi {


    /**
     * @param tk 密钥
     */
    @GET("v2/search")
    suspend fun search(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") tk: String
    ): SearchResponse


    /**
     * @param postStr {"lon":108.548408,"lat":32.150314,"ver":1}
     * @param tk 密钥
     */
    @GET("geocoder")
    suspend fun reverseGeocode(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") tk: String
    ): ReverseGeocoderResponse

    /**
     * @param tk 密钥
     */
    @GET("geocoder")
    suspend fun geocode(
        @Query("ds") ds: String,
        @Query("tk") tk: String
    ): GeocoderResponse

    /**
     * Same path and parameters as search; only the declared return type differs, and TdtService
     * registers a custom Gson adapter for that type.
     */
    @GET("v2/search")
    suspend fun searchCategory(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") tk: String
    ): CategorySearchResponse

}
