/*
 * Hosts the study guide screen as a Hilt entry point. In initViewModel it binds its view model,
 * which hands the view model the fragment as lifecycle owner. It then renders LannoZaContent with
 * lambdas for its own view model and the inherited file-cache view model.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFileViewerFragment::class)
class LannoZaFragment() : Hilt_LannoZaFragment() {

    override val TAG = LannoZaFragment::class.java.simpleName

    /**
     * The viewModels delegate creates the view model lazily, and it lives as long as this
     * fragment.
     */
    val viewModel : LannoZaViewModel by viewModels()

    override fun setupViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        LannoZaContent(
            viewModel = { viewModel },
            fileCacheViewModel = { fileCacheViewModel }
        )
    }


}
