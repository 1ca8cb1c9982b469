/*
 * Feeds the web view's load progress into the shared view state, then asks the view model to
 * recompute the combined progress value that observers see.
 */
package draberex.logic

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.prinelix.android.screens.fragments.drabeRex.presentation.DrabeRexFragment

class DrabeRexChromeClient(private val fragment: DrabeRexFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val viewModel = fragment.viewModel
        (viewModel.state as DrabeRexViewState).webProgress = newProgress
        viewModel.updateProgress()
        super.onProgressChanged(view, newProgress)
    }
}
