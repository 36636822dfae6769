package com.ixrivia.ad.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.BrowserActivityBinding
import com.ixrivia.ad.model.CommonEmptyModel

/**
 * 内置浏览器（协议、会员说明等网页）。
 * 也响应一键登录授权页的协议点击：action com.ixrivia.ad.protocolWeb，extra "url"。
 */
class BrowserActivity : CommonActivity<CommonEmptyModel, BrowserActivityBinding>() {

    companion object {
        private const val INTENT_KEY_URL = "url"

        fun start(context: Context, url: String) {
            // An empty url opens nothing.
            if (url.isEmpty()) {
                return
            }
            val intent = Intent(context, BrowserActivity::class.java).putExtra(INTENT_KEY_URL, url)
            // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; without it,
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /** 当前页面加载出错，加载完成时不隐藏错误提示 */
    private var loadError = false

    override fun setContent(): Int {
        return R.layout.browser_activity
    }

    override fun initView() {
        setTitle(R.string.web_title)
        binding.wvBrowserView.webViewClient = BrowserClient()
        binding.wvBrowserView.webChromeClient = BrowserChromeClient()
        load()
    }

    override fun initData() {
    }

    private fun load() {
        // A missing extra falls back to an empty url.
        val url = intent.getStringExtra(INTENT_KEY_URL) ?: ""
        // Reset before each load so onPageFinished can hide the hint again.
        loadError = false
        binding.hlBrowserHint.show()
        binding.hlBrowserHint.setAnimResource(R.raw.loading1)
        binding.hlBrowserHint.setHint("")
        binding.hlBrowserHint.setOnClickListener(null)
        // The first call loads the extra. A retry after an error reloads the current page instead,
        // keeping its history.
        if (binding.wvBrowserView.url == null) {
            binding.wvBrowserView.loadUrl(url)
        } else {
            binding.wvBrowserView.reload()
        }
    }

    private fun showError() {
        loadError = true
        binding.hlBrowserHint.show()
        binding.hlBrowserHint.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_data_empty))
        binding.hlBrowserHint.setHint(getString(R.string.common_network_hint))
        // Tapping the error hint retries through load().
        binding.hlBrowserHint.setOnClickListener { load() }
    }

    override fun onBackPressed() {
        // Back walks the page history first and leaves the screen only when none is left.
        if (binding.wvBrowserView.canGoBack()) {
            binding.wvBrowserView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Frees the WebView before the activity goes. It must not be touched after this.
        binding.wvBrowserView.destroy()
        super.onDestroy()
    }

    private inner class BrowserClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            binding.pbBrowserProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            binding.pbBrowserProgress.visibility = View.GONE
            // onPageFinished also fires after a failed load, and the flag keeps the error hint
            // visible.
            if (!loadError) {
                binding.hlBrowserHint.hide()
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Failed subresources such as images are ignored. Only a failed main page shows the
            // error.
            if (request.isForMainFrame) {
                showError()
            }
        }

        /**
         * 证书有问题时询问用户是否继续
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
            AlertDialog.Builder(this@BrowserActivity)
                .setMessage(R.string.common_web_ssl_error_title)
                .setPositiveButton(R.string.common_web_ssl_error_allow) { _, _ -> handler.proceed() }
                .setNegativeButton(R.string.common_web_ssl_error_reject) { _, _ -> handler.cancel() }
                .setCancelable(false)
                .show()
        }

        /**
         * 网页内的 http(s) 链接在本页打开；tel: 询问后拨号；其他协议交给系统
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load http(s) itself. Every other scheme returns
            // true, meaning it was handled here.
            val uri = request.url
            when (uri.scheme) {
                "http", "https" -> return false
                "tel" -> {
                    AlertDialog.Builder(this@BrowserActivity)
                        .setTitle(R.string.common_web_call_phone_title)
                        .setMessage(uri.schemeSpecificPart)
                        .setPositiveButton(R.string.common_web_call_phone_allow) { _, _ ->
                            startActivity(Intent(Intent.ACTION_DIAL, uri))
                        }
                        .setNegativeButton(R.string.common_web_call_phone_reject, null)
                        .show()
                }

                else -> openOutside(uri)
            }
            return true
        }
    }

    private fun openOutside(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Without an app for the scheme, the link is dropped, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private inner class BrowserChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.pbBrowserProgress.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // Empty titles keep the current one, which is web_title until a page supplies its own.
            if (!title.isNullOrEmpty()) {
                setTitle(title)
            }
        }

        /**
         * 网页请求定位时询问用户
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            // Passing retain as true makes the WebView remember the answer for this origin, so
            // each origin is asked once.
            AlertDialog.Builder(this@BrowserActivity)
                .setTitle(R.string.common_web_location_permission_title)
                .setPositiveButton(R.string.common_web_location_permission_allow) { _, _ ->
                    callback.invoke(origin, true, true)
                }
                .setNegativeButton(R.string.common_web_location_permission_reject) { _, _ ->
                    callback.invoke(origin, false, true)
                }
                .show()
        }
    }
}
