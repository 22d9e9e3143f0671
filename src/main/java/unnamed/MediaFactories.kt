/*
 * Gathers five single-method ExoPlayer and ConstraintLayout factory interfaces into one class, so
 * a single instance can serve as an interpolator, extractor list, bundle restorer, HLS chunk
 * extractor factory and cache-key factory. Each override passes its arguments straight to a static
 * helper and returns the result unchanged. The companion holds unrelated static string and logging
 * utilities that callers reach through @JvmStatic.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

class MediaFactories : Interpolator, ExtractorsFactory,
    Bundleable.Creator<Bundleable>,
    HlsExtractorFactory,
    CacheKeyFactory
{
    override fun buildCacheKey(dataSpec: DataSpec?): String? {
        // Deriving the key is left entirely to CacheKeyHelper, so changes to cache keys belong
        // there.
        val key = CacheKeyHelper.buildKey(dataSpec)
        return key
    }

    @Throws(IOException::class)
    override fun createExtractor(
        uri: Uri?,
        format: Format?,
        muxedCaptionFormats: MutableList<Format>?,
        timestampAdjuster: TimestampAdjuster?,
        responseHeaders: MutableMap<String, MutableList<String>>?,
        extractorInput: ExtractorInput?,
        playerId: PlayerId?,
        ): HlsMediaChunkExtractor? {
        // All seven arguments are forwarded in the order the interface declares them.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, extractorInput, playerId)
    }

    override fun createExtractors(): Array<Extractor?>? {
        return AmrExtractor.a()
    }

    override fun getInterpolation(input: Float): Float {
        val interpolated = Transition.g(input)
        return interpolated
    }

    override fun fromBundle(bundle: Bundle?): Bundleable? {
        val groups = TrackGroupArray.a(bundle)
        return groups
    }

    companion object {

        @JvmStatic
        fun checkLength(
            sequence: CharSequence?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?,
        ): Int {
            // Both checks throw if their value is null, naming the parameter in the message, so
            // the !! below cannot fail. The function is checked but never called.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        @JvmStatic
        fun hashMix(value: String, offset: Int, factor: Int): Int = (value.hashCode() + offset) * factor

        @JvmStatic
        fun concatKey(
            name: String,
            index: Int,
            separator: String?,
            count: Int,
        ): String = "$name$index$separator$count"

        @JvmStatic
        fun buildUrl(
            baseUrl: String?,
            start: StringBuilder,
        ): String {
            // This appends to the caller's builder, so it mutates start, and any text already in
            // it comes before the URL in the result.
            start.append(UMLogUtils.makeUrl(baseUrl))
            return start.toString()
        }

        @JvmStatic
        fun logError(prefix: String, error: Exception?, tag: String?) {
            // The error is joined through string concatenation, so a null error logs as the prefix
            // followed by "null".
            Log.e(tag, prefix + error)
        }
    }

}
