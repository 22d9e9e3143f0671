/*
 * Builds a privacy agreement dialog that cannot be cancelled, with clickable spans over the
 * privacy policy and user agreement titles and two buttons. The owner sets agreeCallback and
 * refuseCallback before showing it, and both are cleared in onDestroy.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.databinding.XbqDlgPrivacyAgreementBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrivacyLinkSpan
import unnamed.UserAgreementSpan

@AndroidEntryPoint(DialogFragment::class)
class PrivacyDialogFragment : Hilt_PrivacyDialogFragment() {

    lateinit var binding: XbqDlgPrivacyAgreementBinding
    /**
     * Either callback may be null, and then its button only dismisses the dialog.
     */
    var agreeCallback: (() -> Unit)? = null
    var refuseCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = XbqDlgPrivacyAgreementBinding.inflate(layoutInflater)

        val spannableStr = "感谢您使用${AppUtils.getAppName()}软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、为保证您可以正常使用本软件所有功能，请同意我们的协议。"
        val privacyPolicy = "《隐私政策》"
        val userAgree = "《用户协议》"
        val privacyClickSpan = PrivacyLinkSpan(this)
        val userAgreeSpan = UserAgreementSpan(this)
        val textSpan = SpannableString(spannableStr)
        // indexOf finds the first occurrence, and both markers are literal parts of spannableStr,
        // so neither index is -1. Each marker is six characters long, so a marker found at 30 is
        // spanned from 30 to 36.
        val indexStart = spannableStr.indexOf(privacyPolicy)
        val userStart = spannableStr.indexOf(userAgree)
        textSpan.setSpan(
            privacyClickSpan,
            indexStart,
            indexStart + privacyPolicy.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        textSpan.setSpan(
            userAgreeSpan,
            userStart,
            userStart + userAgree.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvPrivacy.run {
            text = textSpan
            // Without LinkMovementMethod the spans are drawn but do not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Each button dismisses the dialog, then runs its callback.
        binding.btnRefuse.setOnClickListener {
            dismiss()
            refuseCallback?.invoke()
        }

        binding.btnAgree.setOnClickListener {
            dismiss()
            agreeCallback?.invoke()
        }

        val builder = AlertDialog.Builder(requireContext())
        // Set on the fragment so that back presses and outside touches cannot close the dialog.
        // The user can leave it only through the two buttons.
        isCancelable = false
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onDestroy() {
        agreeCallback = null
        refuseCallback = null
        super.onDestroy()
    }
}
