/*
 * Stores page load progress in the view state and recomputes the average; the chrome client
 * supplies the other, web progress half.
 */
package draberex.logic

import com.prinelix.android.screens.fragments.drabeRex.presentation.DrabeRexFragment

class ProgressHandler(private val fragment: DrabeRexFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val viewModel = fragment.viewModel
        (viewModel.state as DrabeRexViewState).pageLoadProgress = progress
        viewModel.updateProgress()
    }

}
