package unnamed

import okhttp3.internal.connection.RealConnection

/** Encodes HTTP requests and decodes HTTP responses.  */
interface HttpCodec {
    /** Returns an output stream where the request body can be streamed.  */
    fun createRequestBody(request: Request, contentLength: Long): ByteSink

    fun writeRequestHeaders(request: Request)

    fun flushRequest()

    fun finishRequest()

    /**
     * The result may be null, and callers must handle a missing builder.
     */
    fun readResponseHeaders(expectContinue: Boolean): Response.ResponseBuilder?

    fun reportedContentLength(response: Response): Long

    fun openResponseBody(response: Response): ResponseBodySource

    fun cancel()

    /** Returns the connection that carries this codec.  */
    val connection: RealConnection?
}
