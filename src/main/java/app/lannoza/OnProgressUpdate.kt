/*
 * Callback that stores a page progress value as pageProgress in the fragment's view state and
 * recomputes the averaged progress.
 */
package app.lannoza

import com.prinelix.android.screens.fragments.lannoZa.presentation.LannoZaFragment

class OnProgressUpdate(private val fragment: LannoZaFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val viewModel = fragment.viewModel
        val state = viewModel.state as LannoZaViewState
        state.pageProgress = progress

        viewModel.updateProgress()
    }
}
