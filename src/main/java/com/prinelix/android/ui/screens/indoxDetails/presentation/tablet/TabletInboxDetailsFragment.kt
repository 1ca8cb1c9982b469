/*
 * Hosts the tablet inbox-details screen as a Hilt-injected fragment that draws a full-size Compose
 * box. The fragment-scoped view model is tied to this fragment's lifecycle in bindViewModel.
 * Content then reads the view state's content flow and passes each measured height to the view
 * model as the scroll offset.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonFragmentCompose::class)
class TabletInboxDetailsFragment : Hilt_TabletInboxDetailsFragment() {

    override val TAG: String = "TabletInboxDetailsFragment"
    /**
     * The viewModels delegate creates this lazily on first access and keeps it for the fragment's
     * lifetime.
     */
    val viewModel: TabletInboxDetailsViewModel by viewModels()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Read again on each recomposition. The cast below throws if viewState is not a
        // BaseInboxDetailsViewState.
        val isLandscape = isLandscape()

        (viewModel.viewState as BaseInboxDetailsViewState).contentFlow.collectAsEffect(isLandscape) {
            // Only resolves the view model; the orientation is not forwarded from here.
            viewModel
        }

        Box(
            modifier = Modifier.fillMaxSize().onSizeChanged {
                // The measured height is the scroll offset the comment sheet's peek height is
                // computed from.
                viewModel.updateScrollOffset(it.height)
            }
        )
    }

    fun isOverlayEnabled() = false

    override fun onBackPressed() {
        viewModel.onStart()
    }
}
