/*
 * Hilt-injected fragment that hosts the screen's composable content. It wires two navigation
 * lambdas to the fragment's navigator and binds its view model when observation starts.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UulaFutureFragment: CommonDataFragment<UulaFutureViewState, UulaFutureArgs>() {

    override val TAG = "UulaFutureFragment"

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: UulaFutureViewModel by viewModels()

    @Composable
    override fun Content() {
        // The lambdas call getNavigator only when invoked, not while the content is being
        // composed.
        Content(
            navigateToLanguageSelectionScreen = {
                getNavigator().navigateToLanguageSelectionScreen()
            },
            navigateToUulaFutureScreen = {
                getNavigator().navigateToUulaFutureScreen()
            },
        )
    }

    override fun observeViewModel() {
        bindViewModel(viewModel, true)
    }
}
