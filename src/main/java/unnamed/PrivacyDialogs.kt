/*
 * Builds the shared privacy-consent pieces: an agreement line whose two titles are clickable
 * spans, and a dialog that runs a callback when the user agrees.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.TextView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.util.PressedMovementMethod

/**
 * 隐私协议对话框相关公共逻辑
 */
object PrivacyDialogs {

    /**
     * 设置协议文本的可点击效果
     */
    @JvmStatic
    fun setupAgreementText(txt: TextView) {
        // Without a link-aware movement method, the ClickTextSpans would not receive taps.
        txt.movementMethod = PressedMovementMethod.Companion.instance
        txt.highlightColor = 0 // 点击无背景色

        val builder = SpannableStringBuilder()
        builder.append("已阅读并同意")

        // 用户协议
        val userClickSpan = ClickTextSpan(
            HintDismissClickListener(txt, 5)
        )
        // Each span runs from its start index to the builder's current length, so it covers only
        // its title. The codes 5 and 6 passed to the listener keep the two titles distinct.
        val userStart = builder.length
        builder.append("《用户协议》")
        builder.setSpan(userClickSpan, userStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append("和")

        // 隐私政策
        val privacyClickSpan = ClickTextSpan(
            HintDismissClickListener(txt, 6)
        )
        val privacyStart = builder.length
        builder.append("《隐私政策》")
        builder.setSpan(privacyClickSpan, privacyStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        txt.text = SpannedString(builder)
    }

    /**
     * 显示隐私协议对话框
     * @param callback 用户点击同意后的回调
     */
    @JvmStatic
    fun showPrivacyDialog(callback: () -> Unit) {
        // Back presses do not dismiss the dialog, so it closes only through its buttons. The
        // disagree button has no listener here.
        MessageDialog.build()
            .setCustomView(PrivacyBindView(R.layout.xbq_dialog_pls_agree_privacy))
            .setOkButton("同意", AgreeClickListener(callback))
            .setCancelButton("不同意")
            .setMaskColor(Color.parseColor("#66000000"))
            .setCancelable(false)
            .show()
    }
}
