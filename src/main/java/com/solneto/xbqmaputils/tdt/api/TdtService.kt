/*
 * Holds a lazily built Retrofit client for TdtApi and wraps reverse geocoding so that request or
 * parsing errors come back as a failed response instead of an exception. The token must be set
 * before calling, because reverse geocoding sends its current value as tk.
 */
package com.solneto.xbqmaputils.tdt.api

import com.solneto.xbqmaputils.TypedLatLng
import kotlin.coroutines.cancellation.CancellationException
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import unnamed.AppSettingsHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CategoryAdapter
import unnamed.TdtRequestInterceptor

object TdtService {

    val gson: Gson by lazy {
        GsonBuilder().apply {
            // Lenient mode lets Gson accept slightly malformed JSON from the service.
            setLenient()
            registerTypeAdapter(CategorySearchResponse::class.java, CategoryAdapter())
        }.create()
    }

    val api: TdtApi by lazy {
        // The base URL can be overridden with a system property, which is read only once, when the
        // client is first built.
        Retrofit.Builder()
            .baseUrl(System.getProperty("tdt.api.url", "https://api.tianditu.gov.cn/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(TdtRequestInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        this.level = HttpLoggingInterceptor.Level.BODY
                    }).build()
            ).build()
            .create(TdtApi::class.java)
    }

    var token: String = ""

    suspend fun reverseGeocode(lng: TypedLatLng, ver: Int): ReverseGeocoderResponse {
        // Input in any coordinate type is converted first, so postStr always carries WGS84 lon and
        // lat.
        val wgs84 = lng.toWgs84()
        val json = JSONObject().apply {
            this.put("lon", wgs84.lng)
            this.put("lat", wgs84.lat)
            this.put("ver", ver)
        }.toString()
        return try {
            api.reverseGeocode(postStr = json, type = "geocode", tk = token)
        } catch (err: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // exception is logged and becomes a response with a null result and status "10000".
            if (err is CancellationException) throw err
            AppSettingsHelper.log("TdtService", "反向地理编码失败, ${err.message}， 参数：${json}", err)
            ReverseGeocoderResponse(result = null, msg = "反向地理编码失败，${err.message}，参数：${json}", status = "10000")
        }
    }
}
