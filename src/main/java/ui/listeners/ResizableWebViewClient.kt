/*
 * After each page load, sizes a ResizableWebView to full width and wrapped height and scrolls
 * right-to-left layouts to their far edge. Every clicked link goes to an external activity rather
 * than loading in place.
 */
package ui.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.prinelix.android.screens.common.widjets.ResizableWebView

class ResizableWebViewClient(
    private val webView: ResizableWebView
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        webView.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Scrolling to the range minus the width shows the right edge: a range of 1500 and a
            // width of 1000 give x = 500.
            view.scrollTo(ResizableWebView.getHorizontalScrollRange(webView) - webView.measuredWidth, 0)
        }
        super.onPageFinished(view, url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val newUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        newUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ContextCompat.startActivity(webView.context, newUrlIntent, Bundle());
        } catch (e: ActivityNotFoundException) {
            // No installed activity handles this link.
        }
        // Returning true keeps the WebView from loading the link itself, whether or not an
        // activity was found.
        return true
    }
}
