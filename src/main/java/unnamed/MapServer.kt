package unnamed

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.FileNotFoundException

/** The local HTTP server of the 3D map: serves the map page and its files from the app's assets. */
class MapServer(port: Int, context: Context) : NanoHTTPD(port) {
    private val assets = context.applicationContext.assets

    val listenPort: Int
        get() = listeningPort

    override fun serve(session: IHTTPSession): Response {
        val path = session.uri.trimStart('/').ifEmpty { "index.html" }
        return try {
            val bytes = assets.open(path).use { it.readBytes() }
            newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path), bytes.inputStream(), bytes.size.toLong())
        } catch (e: FileNotFoundException) {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }
}
