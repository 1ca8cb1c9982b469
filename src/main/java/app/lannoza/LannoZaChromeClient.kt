/*
 * Forwards the web view's load progress into the fragment's view state as webViewProgress, then
 * asks the view model to recompute the combined progress before the default handling runs.
 */
package app.lannoza

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.prinelix.android.screens.fragments.lannoZa.presentation.LannoZaFragment

class LannoZaChromeClient(private val fragment: LannoZaFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        val viewModel = fragment.viewModel
        val viewState = viewModel.state as LannoZaViewState
        viewState.webViewProgress = progress

        viewModel.updateProgress()

        super.onProgressChanged(view, progress)
    }
}
