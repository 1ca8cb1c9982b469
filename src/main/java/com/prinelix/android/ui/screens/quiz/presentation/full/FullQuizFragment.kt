/*
 * Hosts the full quiz: it starts the quiz in full test mode through its own view model and draws
 * the Compose screen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
internal class FullQuizFragment : Hilt_FullQuizFragment() {

    /**
     * Fragment-scoped and created lazily on first access, so startQuiz and the screen share one
     * instance.
     */
    private val viewModel: FullQuizViewModel by viewModels()

    override fun startQuiz() {
        // Full test mode
        launchQuiz(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Back presses go through the activity's dispatcher, so any registered back callbacks run
        // first.
        FullQuizScreen(
            viewModelProvider = { viewModel },
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
        )
    }
}
