/*
 * Hosts a WebView that loads the url passed in the intent with JavaScript turned on, and sets the
 * top bar title. A title extra takes precedence; otherwise the title the page reports is used,
 * unless it starts with "http". onCreate is final. It overwrites shouldOverrideUrlLoading from an
 * intent extra after the clients are installed. The WebViewClient reads that field at each
 * navigation, so whatever value it holds at that moment applies.
 */
package com.solneto.xbqsdk.core.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(VBActivity::class)
open class XbqWebviewActivity : Hilt_XbqWebviewActivity<XbqActivityWebviewBinding>() {

    /**
     * Lazy, so the intent is read on first use, in onCreate or in onReceivedTitle.
     */
    private val title by lazy {
        intent.getStringExtra(key1)
    }

    open var shouldOverrideUrlLoading = false

    companion object{
        private const val key1 = "title"
    }

    @SuppressLint("SetJavaScriptEnabled")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            val url = intent.getStringExtra("url")
            // With no url extra, nothing is loaded and no clients are installed, but the title and
            // the back button are still set up.
            url?.apply {
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = object : WebViewClient(){

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Returning true stops the WebView from following the link itself; false
                        // lets it load the link.
                        return this@XbqWebviewActivity.shouldOverrideUrlLoading
                    }

                }
                webView.webChromeClient = object : WebChromeClient(){
                    override fun onReceivedTitle(view: WebView, title: String?) {
                        super.onReceivedTitle(view, title)
                        // an explicit title from the intent takes precedence over the page title
                        if (this@XbqWebviewActivity.title != null){
                            return
                        }

                        if (title != null && !title.startsWith("http")){
                            binding.topAppBar.title = title
                        }
                    }
                }
                webView.loadUrl(this)
            }

            shouldOverrideUrlLoading = intent.getBooleanExtra("shouldOverrideUrlLoading", false)

            title?.let {
                binding.topAppBar.title = it
            }
            topAppBar.setNavigationOnClickListener {
                // Sends the navigation icon through the back dispatcher, so any registered back
                // callbacks get the chance to handle it.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
