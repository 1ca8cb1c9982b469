/*
 * Reacts to page loads in the LannoZa web view: each page start puts the view model into
 * loading-more, and each finish either reloads the same URL or marks the view model refreshing and
 * runs a script in the page.
 */
package app.lannoza

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinelix.android.screens.fragments.lannoZa.presentation.LannoZaFragment

class LannoZaWebViewClient(private val fragment: LannoZaFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // An empty title means the page did not render, so it is loaded again.
        if (view?.title.equals("")) {
            view?.loadUrl(url.orEmpty())
        } else {
            val viewModel = fragment.viewModel as LannoZaViewModel
            viewModel.setRefreshing()

            // Hides the first element of that class on the page by running script in it.
            view?.loadUrl("javascript:document.getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].hidden = true")
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.viewModel.setLoadingMore()
    }
}
