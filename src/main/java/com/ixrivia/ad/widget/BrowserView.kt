package com.ixrivia.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 浏览器 View：打开 JavaScript 和 DOM 存储
 */
class BrowserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Together these honour a page's viewport meta tag and start zoomed out to fit the screen
        // width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }
}
