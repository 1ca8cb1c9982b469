/*
 * Hosts the offline material screen in a Hilt-injected fragment. The fragment gets its view model
 * from the viewModels delegate, hands it to the base setup with lifecycle observation, and renders
 * the Compose screen with up and back callbacks.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFragment

/**
 * Container to show opening result file info
 */
@AndroidEntryPoint(CommonFileViewerFragment::class)
class DrabeRexFragment : Hilt_DrabeRexFragment() {

    override val TAG: String = "DrabeRexFragment"

    private val viewModel: DrabeRexViewModel by viewModels()

    override fun setupViewModel() {
        upInflate(viewModel, true)
        viewModel.observeLifecycle(this)
    }

    @Composable
    override fun Content() {
        // Back goes through the activity's dispatcher, so registered back callbacks run first.
        DrabeRexScreen(
            { upIcon(viewModel) },
            { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
    }
}
