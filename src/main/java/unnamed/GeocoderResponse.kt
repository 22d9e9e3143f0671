package unnamed

import androidx.annotation.Keep
import com.solneto.xbqmaputils.tdt.data.Location

/** Tianditu's geocoder answer for an address: its location, status "0" on success. */
@Keep
data class GeocoderResponse(val location: Location?, val msg: String?, val status: String)
