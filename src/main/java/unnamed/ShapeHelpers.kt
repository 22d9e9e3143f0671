package unnamed

import android.util.Log
import android.widget.EditText
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.textfield.TextInputEditText
import com.google.errorprone.annotations.CanIgnoreReturnValue
import com.hjq.shape.R.styleable
import com.umeng.umcrash.UMCrashCallback
import com.solneto.xbqsdk.XbqSdk
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.internal.ThreadContextKt

class ShapeHelpers : ShapeDrawableStyleable, TaskRunner, ResourceFileEncoder, UMCrashCallback, InstanceFactory {

    companion object {
        @JvmField
        val UNDEFINED: ArrayFillValue = ArrayFillValue("UNDEFINED")
        @JvmField
        val REUSABLE_CLAIMED: ArrayFillValue = ArrayFillValue("REUSABLE_CLAIMED")
        @JvmField
        val NULL: ArrayFillValue = ArrayFillValue("NULL")

        /**
         * The message is formatted only when the check fails.
         */
        @JvmStatic
        fun checkArgument(value: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(FormatUtils.lenientFormat(errorMessageTemplate, value))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @CanIgnoreReturnValue
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(
                        StringBuilder(26).append("negative size: ").append(size).toString()
                    )
                }
                message = FormatUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = FormatUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @CanIgnoreReturnValue
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        @CanIgnoreReturnValue
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badPositionIndex(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        badPositionIndex(end, size, "end index")
                    } else {
                        FormatUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        @JvmStatic
        fun checkState(value: Int, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(FormatUtils.lenientFormat(errorMessageTemplate, value))
            }
        }

        @JvmStatic
        fun checkState(value: Any?, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(FormatUtils.lenientFormat(errorMessageTemplate, value))
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        /**
         * An empty List throws NoSuchElementException explicitly; any other empty iterable throws
         * it from iterator.next().
         */
        @JvmStatic
        fun lastOf(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) throw NoSuchElementException()
                return iterable.get(iterable.size - 1)
            }

            val iterator = iterable.iterator()
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last
        }

        @JvmStatic
        fun <T> lastOrNull(list: List<T?>): T? {
            if (list is Collection<*>) {
                if (list.isEmpty()) return null
                if (list is List<*>) return list.get(list.size - 1)
            }

            val iterator = list.iterator()
            if (!iterator.hasNext()) return null

            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last
        }

        /**
         * 获取String对应资源id
         * @param name name
         * @return id_int
         */
        @JvmStatic
        fun getStringResourceId(name: String): Int {
            return com.blankj.utilcode.util.i.a().getResources()
                .getIdentifier(name, "string", com.blankj.utilcode.util.i.a().getPackageName())
        }

        @JvmStatic
        fun TextInputEditText.isEmptyText(): Boolean {
            val text: CharSequence = this.text!!
            return text.length == 0
        }

        /**
         * 读Assets下文件到字符串里
         * @param fileName 资源文件名字
         * @return 字符串
         */
        @JvmStatic
        fun readAssetAsString(fileName: String?): String {
            try {
                val asset: InputStream? = com.blankj.utilcode.util.i.a().getAssets().open(fileName!!)
                val file: ByteArray?
                if (asset == null) {
                    file = null
                } else {
                    var output: ByteArrayOutputStream? = null
                    try {
                        output = ByteArrayOutputStream()
                        val buffer = ByteArray(8192)
                        // Copies in 8192-byte chunks until read returns -1 at end of stream.
                        while (true) {
                            val read = asset.read(buffer, 0, 8192)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        output = null
                    } finally {
                        try {
                            asset.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    file = output!!.toByteArray()
                }
                if (file != null) {
                    if (com.blankj.utilcode.util.m.d(null)) {
                        return String(file)
                    } else {
                        try {
                            return java.lang.String(file, null as String?).toString()
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Resumes the continuation with the result, dispatching it when its dispatcher requires it
         * and otherwise running it on the current event loop.
         */
        @JvmStatic
        fun <T> resumeCancellableWith(
            continuation: Continuation<T>,
            result: Result<T>,
            onCancellation: ((Throwable) -> Unit)?
        ) {
            // Other continuations are resumed directly, with no dispatch or cancellation check.
            if (continuation is DispatchingContinuation<*>) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = continuation as DispatchingContinuation<T>
                val exception = result.exceptionOrNull()
                var cancelled = false
                // Success with onCancellation is wrapped so the handler travels with the value;
                // failure becomes FailedResult.
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        ResultWithCancellation(result.getOrNull(), onCancellation)
                    } else {
                        result.getOrNull()
                    }
                } else {
                    FailedResult(exception, false)
                }
                val dispatcher = dispatched.dispatcher
                val delegate = dispatched.delegate
                // pendingState and resumeMode are set before dispatch because the dispatched
                // continuation reads them when it runs.
                if (dispatcher.isDispatchNeeded(dispatched.context)) {
                    dispatched.pendingState = state
                    dispatched.resumeMode = 1
                    dispatched.dispatcher.dispatch(dispatched.context, dispatched)
                } else {
                    val eventLoop = EventLoopHolder.currentLoop()
                    // The unconfined loop is already running: queue instead of nesting.
                    if (eventLoop.useCount >= 4294967296L) {
                        dispatched.pendingState = state
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                    } else {
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = dispatched.context.get(CoroutineJob.Key)
                            // A job that is no longer active gets its cancellation exception
                            // instead of the result, and the result's cancellation handling is
                            // run.
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                dispatched.cancelCompletedResult(state, cause)
                                dispatched.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val countOrElement = dispatched.contextMarker
                                val context = delegate.context
                                val oldValue = ThreadContextKt.b(context, countOrElement)
                                val undispatched: UndispatchedCompletion? = if (oldValue !== ThreadContextKt.a) {
                                    CoroutineContextKt.c(delegate, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    // The previous thread context is restored unless
                                    // clearThreadContext returns false.
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContextKt.a(context, oldValue)
                                    }
                                }
                            }
                            // Runs unconfined work queued during the resume before the loop is
                            // released.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // If handleFatalException itself throws, the use count is released
                            // before rethrowing; otherwise it is released at the end, so the count
                            // always balances.
                            try {
                                dispatched.handleFatalException(e, null)
                            } catch (fatal: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw fatal
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                FormatUtils.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(
                    StringBuilder(26).append("negative size: ").append(size).toString()
                )
            } else { // index > size
                FormatUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun <T> resumeCancellableWith(continuation: Continuation<T>, result: Result<T>) {
            resumeCancellableWith(continuation, result, null)
        }

        /**
         * Removes the matching elements after [to], then every element in `[from..to)`.
         */
        @JvmStatic
        fun removeRemainingMatches(list: MutableList<Any?>, predicate: ElementPredicate<Any?>, from: Int, to: Int) {
            var index = list.size
            while (--index > to) {
                if (predicate.apply(list[index])) {
                    list.removeAt(index)
                }
            }
            var end = to
            while (--end >= from) {
                list.removeAt(end)
            }
        }

        @JvmStatic
        fun joinToString(iterable: Iterable<*>): String {
            val iterator = iterable.iterator()
            val buffer = StringBuilder("[")
            var first = true
            while (iterator.hasNext()) {
                if (!first) {
                    buffer.append(", ")
                }
                buffer.append(iterator.next())
                first = false
            }
            return buffer.append(']').toString()
        }

        @JvmStatic
        fun getTrimmedText(et: EditText): String {
            return et.text.trim().toString()
        }
    }

    override fun getGradientTypeStyleable(): Int = styleable.ShapeFrameLayout_shape_gradientType

    override fun getHeightStyleable(): Int = styleable.ShapeFrameLayout_shape_height

    override fun getLineGravityStyleable(): Int = styleable.ShapeFrameLayout_shape_lineGravity

    override fun getAngleStyleable(): Int = styleable.ShapeFrameLayout_shape_angle

    override fun getSolidDisabledColorStyleable(): Int = styleable.ShapeFrameLayout_shape_solidDisabledColor

    override fun getBottomRightRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_bottomRightRadius

    override fun getTopRightRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_topRightRadius

    override fun getSolidPressedColorStyleable(): Int = styleable.ShapeFrameLayout_shape_solidPressedColor

    override fun getRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_radius

    override fun getStrokeCheckedColorStyleable(): Int = 0

    override fun getShadowColorStyleable(): Int = styleable.ShapeFrameLayout_shape_shadowColor

    override fun getDashWidthStyleable(): Int = styleable.ShapeFrameLayout_shape_dashWidth

    override fun getStrokeColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeColor

    override fun getStrokeCenterColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeCenterColor

    override fun getShadowOffsetXStyleable(): Int = styleable.ShapeFrameLayout_shape_shadowOffsetX

    override fun getEndColorStyleable(): Int = styleable.ShapeFrameLayout_shape_endColor

    override fun getSolidColorStyleable(): Int = styleable.ShapeFrameLayout_shape_solidColor

    override fun getGradientRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_gradientRadius

    override fun getStrokePressedColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokePressedColor

    /**
     * Runs the task synchronously on the calling thread.
     */
    override fun execute(task: com.hjq.permissions.e) {
        task.run()
    }

    override fun getThicknessStyleable(): Int = styleable.ShapeFrameLayout_shape_thickness

    override fun getDashGapStyleable(): Int = styleable.ShapeFrameLayout_shape_dashGap

    override fun getUseLevelStyleable(): Int = styleable.ShapeFrameLayout_shape_useLevel

    override fun getStrokeSelectedColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeSelectedColor

    override fun getStrokeDisabledColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeDisabledColor

    override fun getStrokeFocusedColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeFocusedColor

    override fun onStarted() {}

    override fun getBottomLeftRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_bottomLeftRadius

    override fun getThicknessRatioStyleable(): Int = styleable.ShapeFrameLayout_shape_thicknessRatio

    /**
     * data must be a DecodedResource holding a GifDrawable, otherwise the cast throws.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as DecodedResource<*>).get() as GifDrawable
        var encoded: Boolean
        try {
            // The read-only view has its own position, so writing it leaves the source buffer's
            // position unchanged.
            ByteBufferFiles.writeToFile(drawable.a.a.a_5.e().asReadOnlyBuffer(), file)
            encoded = true
        } catch (e: IOException) {
            // Failure is reported as false; the warning is logged only when WARN (5) is enabled
            // for the tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            encoded = false
        }
        return encoded
    }

    override fun getStrokeWidthStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeWidth

    override fun getStartColorStyleable(): Int = styleable.ShapeFrameLayout_shape_startColor

    override fun getCenterYStyleable(): Int = styleable.ShapeFrameLayout_shape_centerY

    /**
     * SOURCE: encode writes the GIF's original bytes, not re-encoded frames.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy = EncodeStrategy.SOURCE

    override fun onFinished() {}

    override fun getCenterColorStyleable(): Int = styleable.ShapeFrameLayout_shape_centerColor

    override fun getSolidCheckedColorStyleable(): Int = 0

    override fun getShadowSizeStyleable(): Int = styleable.ShapeFrameLayout_shape_shadowSize

    override fun getShadowOffsetYStyleable(): Int = styleable.ShapeFrameLayout_shape_shadowOffsetY

    override fun getShapeStyleable(): Int = styleable.ShapeFrameLayout_shape

    override fun onCallback(): String {
        XbqSdk.a
        return "inner version: " + XbqSdk.c
    }

    override fun getSolidFocusedColorStyleable(): Int = styleable.ShapeFrameLayout_shape_solidFocusedColor

    override fun getSolidSelectedColorStyleable(): Int = styleable.ShapeFrameLayout_shape_solidSelectedColor

    override fun getCenterXStyleable(): Int = styleable.ShapeFrameLayout_shape_centerX

    override fun getStrokeStartColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeStartColor

    override fun getWidthStyleable(): Int = styleable.ShapeFrameLayout_shape_width

    override fun getTopLeftRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_topLeftRadius

    override fun getStrokeEndColorStyleable(): Int = styleable.ShapeFrameLayout_shape_strokeEndColor

    override fun getInnerRadiusRatioStyleable(): Int = styleable.ShapeFrameLayout_shape_innerRadiusRatio

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()

    override fun getInnerRadiusStyleable(): Int = styleable.ShapeFrameLayout_shape_innerRadius
}
