/*
 * Declares Retrofit endpoints for the map VR service. Each endpoint is a suspend POST that sends
 * its DTO as the request body and wraps the reply in DataResponse: a plain list for countries, and
 * a PagedList for the street view, scenic spot and video searches.
 */
package unnamed

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import retrofit2.http.Body
import retrofit2.http.POST

interface MapVrApi {

    /**
     * The country list takes only the shared base DTO, with no search fields.
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapvr/countries")
    suspend fun getCountries(@Body dto: BaseDto): DataResponse<List<Country>>

    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_domestic_streetviews")
    suspend fun searchDomesticStreetview(@Body dto: SearchDomesticStreetviewDto):
            DataResponse<PagedList<ScenicSpot>>

    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_scenicspots")
    suspend fun searchScenicSpots(@Body dto: SearchScenicSpotDto):
            DataResponse<PagedList<ScenicSpot>>

    @POST("__API_PREFIX_PLACEHOLDER__mapvr/search_videos")
    suspend fun searchVideo(@Body dto: SearchVideoDto):
            DataResponse<PagedList<VideoSourceVO>>
}
