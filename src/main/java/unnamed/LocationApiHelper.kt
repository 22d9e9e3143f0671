package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.location.LocationService
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** One-shot fixes of the system's LocationManager, handed to a LocationService. */
object LocationApiHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun getCurrentLocation(manager: LocationManager, provider: String, executor: Executor, consumer: Consumer<Location?>) =
        manager.getCurrentLocation(provider, null, executor, consumer)
}

/** Takes the fix of LocationManager.getCurrentLocation (API 30+); keeps it in [result] and shows it. */
class CurrentLocationConsumer(
    private val service: LocationService,
    private val result: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val callback: suspend (PoiBean) -> Unit
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        result.element = location
        if (location != null) service.handleLocation(location, false, scope, callback)
    }
}

/** Takes the fix of LocationManager.requestSingleUpdate (before API 30); keeps it in [result] and shows it. */
class SingleUpdateListener(
    private val service: LocationService,
    private val result: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val callback: suspend (PoiBean) -> Unit
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        result.element = location
        service.handleLocation(location, false, scope, callback)
    }
}
