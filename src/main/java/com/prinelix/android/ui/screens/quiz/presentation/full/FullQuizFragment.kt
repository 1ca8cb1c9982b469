/*
 * Hosts the full quiz: it binds its own view model (which starts the quiz in the FULL content mode)
 * and draws the Compose screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
internal class FullQuizFragment : Hilt_FullQuizFragment() {

    /**
     * Fragment-scoped and created lazily on first access, so the binding and the screen share one
     * instance.
     */
    private val viewModel: FullQuizViewModel by viewModels()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them.
        FullQuizScreen(
            viewState = { viewModel.viewState },
            fullQuizUICallback = { viewModel },
        )
    }
}
