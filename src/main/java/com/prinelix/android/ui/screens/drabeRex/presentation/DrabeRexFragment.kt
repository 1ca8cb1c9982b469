/*
 * Hosts the offline material screen in a Hilt-injected fragment. The fragment gets its view model
 * from the viewModels delegate, binds it with the loader (which also observes this lifecycle), and
 * renders the Compose screen with the activity's file cache view model.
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

    val viewModel: DrabeRexViewModel by viewModels()

    override fun setupViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        DrabeRexScreen({ viewModel }, { fileCacheViewModel })
    }
}
