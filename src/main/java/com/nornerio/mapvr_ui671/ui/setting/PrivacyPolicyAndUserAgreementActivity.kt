/*
 * Shows a web page whose address and heading come from the launching intent, drawn full screen
 * under a transparent status bar. Both extras are read lazily, on first use in onCreate. A missing
 * url becomes an empty string that is still passed to loadUrl. Links tapped inside the page load
 * in the same WebView through the nested client.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nornerio.mapvr_ui671.databinding.ActivityPrivacyPolicyUserAgreementBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher
import unnamed.StatusBarUtils

@AndroidEntryPoint(VBActivity::class)
class PrivacyPolicyAndUserAgreementActivity : Hilt_PrivacyPolicyAndUserAgreementActivity<ActivityPrivacyPolicyUserAgreementBinding>() {

    private val url: String by lazy {
        intent.getStringExtra("url") ?: ""
    }

    private val title: String? by lazy {
        intent.getStringExtra("title")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .apply {
                transparentStatusBar()
                statusBarDarkFont(true)
                transparentNavigationBar()

                // The root is padded by the status bar height so the content starts below the
                // transparent bar instead of behind it.
                binding.root.setPadding(
                    0,
                    StatusBarUtils.getStatusBarHeight(),
                    0,
                    0,
                )
            }
            .init()

        // 返回按钮
        binding.backButton.setOnClickListener(ClickDispatcher(this, 3))
        // If the "title" extra is missing, title is null and the heading shows no text.
        binding.titleText.text = title;

        // WebView
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = DefaultWebViewClient()
        binding.webView.loadUrl(url)
    }

    private class DefaultWebViewClient : WebViewClient() {
        /**
         * Returning false lets this WebView load every navigation itself instead of handing the
         * link to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
