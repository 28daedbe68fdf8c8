package com.minotix.mcpe.di

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

object Injection {

    /**
     * Shows the skin at [urlImage] in [webView] (no 3D renderer is part of this build) and hides [loading] once the
     * page has loaded.
     */
    fun previewSkin3d(webView: WebView, urlImage: String, loading: ProgressBar) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                loading.visibility = View.GONE
            }
        }
        webView.loadUrl(urlImage)
    }
}
