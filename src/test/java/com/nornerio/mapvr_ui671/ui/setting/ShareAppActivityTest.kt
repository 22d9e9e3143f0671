package com.nornerio.mapvr_ui671.ui.setting

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class ShareAppActivityTest {
    @Test
    fun showsTheDownloadLinkAsQrCodeAndCopiesIt() {
        val url = "http://127.0.0.1/download/app.apk"
        UserSession.saveLoginData(LoginVO("tom", "", mapOf("APP_DOWNLOAD_URL" to url), emptyList()))
        val activity = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()

        val bitmap = (activity.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)

        activity.binding.tvSubmit.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
