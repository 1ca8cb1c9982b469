/*
 * Hosts the full quiz screen for a pop quiz in a Hilt-injected fragment that owns a view model
 * scoped to it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
internal class PopQuizFragment : Hilt_PopQuizFragment() {
    private val viewModel: PopQuizViewModel by viewModels()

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
