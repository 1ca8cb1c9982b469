/*
 * A Hilt-injected fragment that binds an EmptyViewModel during initViewModel and renders only an
 * empty Box. Its view model is the common EmptyViewModel, not EmptyContract.ViewModel.
 */
package com.prinelix.android.ui.screens.emptyFragment.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.common.presentation.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class EmptyFragment : Hilt_EmptyFragment() {

    override val TAG = "EmptyFragment"

    private val viewModel by viewModels<EmptyViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // The Box has no modifier and no children, so nothing is drawn.
        Box(Modifier) {}
    }
}
