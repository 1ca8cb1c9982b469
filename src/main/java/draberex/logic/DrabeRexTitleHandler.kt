/*
 * Callback whose url argument goes unused: it copies the downloader's file name, or an empty
 * string when null, into the view state's url, marks refreshing, then runs onComplete.
 */
package draberex.logic

import app.download.FilePrefs
import com.prinelix.android.screens.fragments.drabeRex.presentation.DrabeRexFragment

class DrabeRexTitleHandler(private val fragment: DrabeRexFragment, private val onComplete: () -> Unit) :
    (String?) -> Unit {
    override fun invoke(url: String?) {
        val viewModel = fragment.viewModel
        (fragment.downloader.state as FilePrefs).fileName.orEmpty().let {
            (viewModel.state as DrabeRexViewState).url = it
        }
        viewModel.setRefreshing()
        onComplete.invoke()
    }
}
