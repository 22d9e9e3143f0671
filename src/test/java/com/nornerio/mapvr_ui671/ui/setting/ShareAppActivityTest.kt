/*
 * Checks that two share screens, the app's ShareAppActivity and the SDK's XbqShareAppActivity,
 * show the download URL from the saved login data as a QR code. It also checks that each screen
 * copies that same URL to the clipboard when its button is tapped. ZXing decodes the QR image back
 * to text, so the test compares the URL itself rather than the pixels.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class ShareAppActivityTest {
    /**
     * Copies every ARGB pixel into an array and passes it to ZXing as a luminance source. It then
     * binarizes the image and returns the text of the QR code. QRCodeReader throws if it finds no
     * code, which fails the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * Reads the first item of the primary clip; the !! fails the test if nothing was copied.
     */
    private val clipText get() =
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun showsTheDownloadLinkAsQrCodeAndCopiesIt() {
        val url = "http://127.0.0.1/download/app.apk"
        // The URL is saved in the login data's config map before the activity is built, since the
        // screen reads it while it is set up.
        UserSession.saveLoginData(LoginVO("tom", "", mapOf("APP_DOWNLOAD_URL" to url), emptyList()))
        val activity = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        assertEquals(url, decode((activity.binding.ivQrCode.drawable as BitmapDrawable).bitmap))
        activity.binding.tvSubmit.performClick()
        assertEquals(url, clipText)
    }

    @Test
    fun sdkShareScreenShowsTheDownloadLinkAsQrCodeAndCopiesIt() {
        val url = "http://127.0.0.1/download/sdk.apk"
        UserSession.saveLoginData(LoginVO("tom", "", mapOf("APP_DOWNLOAD_URL" to url), emptyList()))
        val activity = Robolectric.buildActivity(XbqShareAppActivity::class.java).setup().get()
        assertEquals(url, decode((activity.binding.ivQrCode.drawable as BitmapDrawable).bitmap))
        activity.binding.btnCopy.performClick()
        assertEquals(url, clipText)
    }
}
