package com.symevia.ui.veltavo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class TourWebViewClient(
    private val context: Context,
    private val title: MutableState<String>,
    private val loading: MutableState<Boolean>,
): WebViewClient() {
    /**
     * Runs for each finished page and clears the loading flag; a missing view or title sets an
     * empty title rather than null.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        title.value = view?.title ?: ""
        loading.value = false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or URL becomes an empty string, which matches no prefix and reaches the
        // final return false.
        val url = request?.url?.toString()?: ""
        try {
            when {
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    context.startActivity(intent)
                    return true
                }
                url.startsWith("sms:") -> {
                    // With ACTION_SENDTO the raw sms: URI carries the recipient to whichever
                    // messaging app handles it.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    context.startActivity(intent)
                    return true
                }
                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    context.startActivity(intent)
                    return true
                }
                url.startsWith("geo:") || url.startsWith("maps:") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                    return true
                }
                url.startsWith("intent://") || url.startsWith("fb://")-> {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    // Only let web content open activities that accept browsable links
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector means the intent resolves only by action,
                    // data and category, never to an app named inside the link.
                    intent.component = null
                    intent.selector = null
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        // When no activity resolves, the browser_fallback_url extra parsed from
                        // the intent URI is loaded in this WebView; an absent or empty extra
                        // leaves the page as it is, and true is returned in both cases.
                        intent.getStringExtra("browser_fallback_url")?.let {
                            if (it.isNotEmpty()) {
                                view?.loadUrl(it)
                            }
                        }
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            // The link could not be opened, such as a failed parse or no activity found; the
            // WebView must not load the scheme itself.
            return true
        }
        // Reached for other schemes, so the WebView loads the URL itself.
        return false
    }
}
