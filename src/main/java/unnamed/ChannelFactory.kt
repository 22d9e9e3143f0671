package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.shape.R
import com.kongzue.dialogx.dialogs.InputDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.DeleteAccountClickListener
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED

/**
 * Every attribute getter below returns an index into R.styleable.ShapeRadioButton, including those
 * required by the layout, drawable and text attribute interfaces, so all of them read from the
 * radio-button attribute set.
 */
object ChannelFactory : ShapeRadioButtonAttributes, ResourceProcessor, ShapeLayoutAttributes,
    ShapeDrawableAttributes, ShapeTextAttributes {
    @JvmField
    var cachedItems: ArrayList<Any?>? = null
    @JvmField
    val HUAWEI_KEYWORDS = arrayOf("huawei")
    @JvmField
    val VIVO_KEYWORDS = arrayOf("vivo")
    @JvmField
    val XIAOMI_KEYWORDS = arrayOf("xiaomi")
    @JvmField
    val OPPO_KEYWORDS = arrayOf("oppo")
    @JvmField
    val LEECO_LETV_KEYWORDS = arrayOf("leeco", "letv")
    @JvmField
    val QIKU_360_KEYWORDS = arrayOf("360", "qiku")
    @JvmField
    val ZTE_KEYWORDS = arrayOf("zte")
    @JvmField
    val ONEPLUS_KEYWORDS = arrayOf("oneplus")
    @JvmField
    val NUBIA_KEYWORDS = arrayOf("nubia")
    @JvmField
    val SAMSUNG_KEYWORDS = arrayOf("samsung")
    @JvmField
    val HONOR_KEYWORDS = arrayOf("honor")
    @JvmField
    val SMARTISAN_KEYWORDS = arrayOf("smartisan")
    @JvmField
    val OPPO_ROM_PROPERTIES = arrayOf("ro.build.version.opporom", "ro.build.version.oplusrom.display")
    @JvmField
    val MAGIC_ROM_PROPERTIES = arrayOf("msc.config.magic.version", "ro.build.version.magic")

    /**
     * The array index equals the nibble value, for example HEX_DIGITS[10] is 'a'. Output is always
     * lowercase.
     */
    @JvmField
    val HEX_DIGITS = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    )

    /**
     * This is the inverse of HEX_DIGITS, but it also accepts uppercase, so 'F' and 'f' both give
     * 15. Any other character throws IllegalArgumentException.
     */
    @JvmStatic
    fun parseHexDigit(c: Char): Int {
        return when {
            (c >= '0' && c <= '9') -> c - '0'
            (c >= 'a' && c <= 'f') -> c - 'a' + 10
            (c >= 'A' && c <= 'F') -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }


    @JvmStatic
    suspend fun executeCoroutine(block: suspend Any?.() -> Any?): Any? {
        // Whatever startUndispatched returns becomes this call's result. COROUTINE_SUSPENDED
        // suspends the caller, and any other value returns immediately without a dispatch.
        return suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
            val wrapContext = cont.context
            // The wrapper keeps the caller's own context, so the block runs under the same job and
            // dispatcher as the caller.
            val wrapContinuation = ScopedCoroutine(cont, wrapContext)
            CoroutineStarter.startUndispatched(
                wrapContinuation,
                wrapContinuation,
                block
            )
        }
    }


    @JvmStatic
    fun runAfterPermission(
        activity: Activity,
        block: () -> Unit
    ) {
        // With a valid token the block runs synchronously on the calling thread. Otherwise it runs
        // later from the result callback.
        if (UserSession.isTokenValid()) {
            block()
        } else {
            // Both callback arguments are ignored, so the block runs whenever the login screen
            // returns, whatever its outcome.
            ActivityResultHelper.startFromActivity(activity, XbqSdk.loginIntentFactory(activity)) { _, _ ->
                block()
            }
        }
    }

    @JvmStatic
    fun runAfterPermissionFromFragment(
        fragment: Fragment,
        block: () -> Unit
    ) {
        if (UserSession.isTokenValid()) {
            block()
        } else {
            val intent = XbqSdk.loginIntentFactory(fragment.requireContext())
            // The child fragment manager ties the result callback to this fragment's lifecycle
            // rather than to its host activity.
            ActivityResultHelper.startFromFragmentManager(
                fragment.childFragmentManager,
                intent
            ) { _, _ ->
                block()
            }
        }
    }

    // Case-insensitive comparison that only folds ASCII letters
    @JvmStatic
    fun equalsIgnoreCase2(str1: CharSequence?, str2: String): Boolean {
        // The length is read before the identity check, so a null str1 throws a
        // NullPointerException even when str2 matches.
        val length = str1!!.length
        if (str1 === str2) {
            return true
        }
        if (length != str2.length) {
            return false
        }
        for (i in 0..<length) {
            val charAt = str1[i]
            val charAt2 = str2[i]
            if (charAt != charAt2) {
                val upperCase = ((charAt.code or 32) - 'a'.code).toChar()
                if (upperCase >= '\u001a' || upperCase != ((charAt2.code or 32) - 'a'.code).toChar()) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun isHarmonyOs(): Boolean {
        // Below the version that meetsMinimumVersion checks, the answer is false without any
        // reflection.
        if (!VersionUtils.meetsMinimumVersion()) {
            return false
        }
        try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            // getOsBrand is static, so the receiver passed to invoke is ignored. Any failure,
            // including a missing class, falls through and returns false.
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            return "Harmony".equals(osBrand.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    //判断是否是miui
    @JvmStatic
    fun isMiui(): Boolean {
        // An empty or missing property means the device is not MIUI.
        return !TextUtils.isEmpty(IntentUtils.getSystemProperty("ro.miui.ui.version.name"))
    }

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun isMiuiOptimizationEnabled(): Boolean {
        try {
            val spClazz = Class.forName("android.os.SystemProperties")
            val ctsValue: Any? = spClazz.getMethod("get", String::class.java, String::class.java).invoke(
                spClazz,
                "ro.miui.cts",
                ""
            )
            val miuiBoolean = ctsValue.toString() == "1"
            val getBoolean = spClazz.getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            // The fallback for persist.sys.miui_optimization is the inverse of ro.miui.cts. When
            // cts is "1" the default is false, otherwise it is true.
            val result: Any? = getBoolean.invoke(spClazz, "persist.sys.miui_optimization", !miuiBoolean)
            val obj = result.toString()
            return obj.toBoolean()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // The result is also true when any of the four reflection exceptions above is caught.
        // Other exceptions propagate to the caller.
        return true
    }


    /**
     * Matching is case-sensitive and the keyword arrays are lowercase, so inputs must already be
     * lowercase to match them. With no keywords the result is false.
     */
    @JvmStatic
    fun containsAny(str1: String, str2: String, vararg keywords: String): Boolean {
        for (keyword in keywords) {
            if (str1.contains(keyword) || str2.contains(keyword)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun showDeleteAccountDialog(
        activity: FragmentActivity,
        userRepository: UserApi,
        onDeleteAccountSuccess: () -> Unit
    ) {
        // The dialog cannot be dismissed by back or outside touch. It only closes through the
        // cancel or delete buttons.
        InputDialog
            .build()
            .setTitle("注销帐号")
            .setMessage("您确认要注销您的账号吗？注销后帐号相关信息（包括会员信息）将会同时删除，不可恢复。请谨慎操作。")
            .setInputHintText("请输入登录密码")
            .setCancelButton("取消")
            .setAutoShowInputKeyboard(false)
            .setOkButton(
                "注销",
                DeleteAccountClickListener(activity, userRepository, onDeleteAccountSuccess)
            )
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    fun startCoroutine(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>) {
        try {
            // The block is wrapped with the dispatcher from completion's context and then started
            // by resuming it with Unit.
            val coroutine = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            DispatchedResumer.resumeCancellable(coroutine, Result.success(Unit), null)
        } catch (e: Throwable) {
            // On a failure while creating or dispatching, completion learns of the error and the
            // caller also receives the rethrown exception.
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    @JvmStatic
    fun toLowerAscii(inputString: String): String {
        val len = inputString.length

        // Return the input string if no conversion is necessary.
        var i = 0
        while (i < len) {
            val c = inputString[i]
            if (c in 'A'..'Z') break
            i++
        }
        if (i == len) return inputString!!

        // Convert the remaining uppercase letters
        val bytes = inputString.toCharArray()
        // Scanning resumes at the first uppercase letter, because everything before it is already
        // lowercase.
        while (i < len) {
            val b = bytes[i]
            if (b in 'A'..'Z') {
                // XOR with 0x20 flips ASCII case, for example 'A' (65) becomes 'a' (97).
                // Characters outside A..Z, including non-ASCII ones, are left unchanged.
                bytes[i] = (b.code xor 0x20).toChar()
            }
            i++
        }
        return String(bytes)
    }

    @JvmStatic
    fun createChannel(
        capacity: Int = RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): AbstractChannel<Any?> =
        when (capacity) {
            // BUFFERED (-2) only asks for a default size. It uses ChannelConfig.BUFFER_CAPACITY
            // when senders suspend, and a single slot when the overflow policy drops elements.
            BUFFERED -> {
                val cap =
                    if (onBufferOverflow == BufferOverflow.SUSPEND) ChannelConfig.BUFFER_CAPACITY else 1
                BoundedChannel(
                    cap,
                    onBufferOverflow,
                    null
                )
            }
            CONFLATED -> {
                // CONFLATED (-1) already means drop-oldest with one slot, so pairing it with
                // another policy throws IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatingChannel(null)
            }
            RENDEZVOUS -> {
                // A rendezvous channel has no buffer to drop from. A dropping policy therefore
                // needs a one-slot buffer instead.
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    HandoffChannel(null)
                else
                    BoundedChannel(
                        1,
                        onBufferOverflow,
                        null
                    )
            }
            UNLIMITED -> UnboundedChannel(null)
            else -> {
                // Capacity 1 with DROP_OLDEST behaves exactly like CONFLATED, so it reuses that
                // implementation.
                if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                    ConflatingChannel(null)
                else
                    BoundedChannel(
                        capacity,
                        onBufferOverflow,
                        null
                    )
            }
        }


    @JvmStatic
    fun toUpperAscii(inputString: String): String {
        val len = inputString.length

        // Return the input string if no uppercase conversion is necessary.
        var i = 0
        while (i < len) {
            val c = inputString[i]
            if (c in 'a'..'z') break
            i++
        }
        if (i == len) return inputString!!

        // Convert the remaining lowercase letters
        val bytes = inputString.toCharArray()
        // Scanning resumes at the first lowercase letter, and XOR 0x20 turns 'a' (97) into 'A'
        // (65). Other characters are left unchanged.
        while (i < len) {
            val b = bytes[i]
            if (b in 'a'..'z') {
                bytes[i] = (b.code xor 0x20).toChar()
            }
            i++
        }
        return String(bytes)
    }

    @JvmStatic
    fun urlEncode(source: String): String {
        // This is form encoding, so a space becomes '+', not "%20". For example, "a b" encodes to
        // "a+b".
        return URLEncoder.encode(source, "utf-8")
    }

    override val textDisabledColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textDisabledColor
    override val gradientType: Int
        get() = R.styleable.ShapeRadioButton_shape_gradientType
    override val height: Int
        get() = R.styleable.ShapeRadioButton_shape_height
    override val lineGravity: Int
        get() = R.styleable.ShapeRadioButton_shape_lineGravity
    override val angle: Int
        get() = R.styleable.ShapeRadioButton_shape_angle
    override val solidDisabledColor: Int
        get() = R.styleable.ShapeRadioButton_shape_solidDisabledColor
    override val bottomRightRadius: Int
        get() = R.styleable.ShapeRadioButton_shape_bottomRightRadius
    override val topRightRadius: Int
        get() = R.styleable.ShapeRadioButton_shape_topRightRadius
    override val solidPressedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_solidPressedColor
    override val textCheckedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textCheckedColor
    override val radius: Int
        get() = R.styleable.ShapeRadioButton_shape_radius
    override val textGradientOrientation: Int
        get() = R.styleable.ShapeRadioButton_shape_textGradientOrientation
    override val buttonPressedDrawable: Int
        get() = R.styleable.ShapeRadioButton_shape_buttonPressedDrawable
    override val textEndColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textEndColor
    override val solidCheckedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_solidCheckedColor
    override val shadowColor: Int
        get() = R.styleable.ShapeRadioButton_shape_shadowColor
    override val dashWidth: Int
        get() = R.styleable.ShapeRadioButton_shape_dashWidth
    override val buttonDisabledDrawable: Int
        get() = R.styleable.ShapeRadioButton_shape_buttonDisabledDrawable
    override val buttonSelectedDrawable: Int
        get() = R.styleable.ShapeRadioButton_shape_buttonSelectedDrawable
    override val strokeColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeColor
    override val strokeCenterColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeCenterColor
    override val buttonDrawable: Int
        get() = R.styleable.ShapeRadioButton_shape_buttonDrawable
    override val shadowOffsetX: Int
        get() = R.styleable.ShapeRadioButton_shape_shadowOffsetX
    override val endColor: Int
        get() = R.styleable.ShapeRadioButton_shape_endColor
    override val solidColor: Int
        get() = R.styleable.ShapeRadioButton_shape_solidColor
    override val gradientRadius: Int
        get() = R.styleable.ShapeRadioButton_shape_gradientRadius
    override val strokePressedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokePressedColor
    /**
     * The resource passes through unchanged and options are ignored.
     */
    override fun process(resource: Resource, options: Options2?): Resource? {
        return resource
    }

    override val textStrokeSize: Int
        get() = R.styleable.ShapeRadioButton_shape_textStrokeSize
    override val textFocusedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textFocusedColor
    override val thickness: Int
        get() = R.styleable.ShapeRadioButton_shape_thickness
    override val dashGap: Int
        get() = R.styleable.ShapeRadioButton_shape_dashGap
    override val useLevel: Int
        get() = R.styleable.ShapeRadioButton_shape_useLevel
    override val strokeSelectedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeSelectedColor
    override val textCenterColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textCenterColor
    override val strokeDisabledColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeDisabledColor
    override val strokeFocusedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeFocusedColor
    override val buttonCheckedDrawable: Int
        get() = R.styleable.ShapeRadioButton_shape_buttonCheckedDrawable
    override val textStartColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textStartColor
    override val bottomLeftRadius: Int
        get() = R.styleable.ShapeRadioButton_shape_bottomLeftRadius
    override val thicknessRatio: Int
        get() = R.styleable.ShapeRadioButton_shape_thicknessRatio
    override val textStrokeColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textStrokeColor
    override val strokeWidth: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeWidth
    override val startColor: Int
        get() = R.styleable.ShapeRadioButton_shape_startColor
    override val centerY: Int
        get() = R.styleable.ShapeRadioButton_shape_centerY
    override val textSelectedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textSelectedColor
    override val textPressedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textPressedColor
    override val centerColor: Int
        get() = R.styleable.ShapeRadioButton_shape_centerColor
    override val strokeCheckedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeCheckedColor
    override val buttonFocusedDrawable: Int
        get() = R.styleable.ShapeRadioButton_shape_buttonFocusedDrawable
    override val shadowSize: Int
        get() = R.styleable.ShapeRadioButton_shape_shadowSize
    override val shadowOffsetY: Int
        get() = R.styleable.ShapeRadioButton_shape_shadowOffsetY
    override val shape: Int
        get() = R.styleable.ShapeRadioButton_shape
    override val textColor: Int
        get() = R.styleable.ShapeRadioButton_shape_textColor
    override val solidFocusedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_solidFocusedColor
    override val solidSelectedColor: Int
        get() = R.styleable.ShapeRadioButton_shape_solidSelectedColor
    override val centerX: Int
        get() = R.styleable.ShapeRadioButton_shape_centerX
    override val strokeStartColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeStartColor
    override val width: Int
        get() = R.styleable.ShapeRadioButton_shape_width
    override val topLeftRadius: Int
        get() = R.styleable.ShapeRadioButton_shape_topLeftRadius
    override val strokeEndColor: Int
        get() = R.styleable.ShapeRadioButton_shape_strokeEndColor
    override val innerRadiusRatio: Int
        get() = R.styleable.ShapeRadioButton_shape_innerRadiusRatio
    override val innerRadius: Int
        get() = R.styleable.ShapeRadioButton_shape_innerRadius
}
