/*
 * Hosts the full quiz screen for a pop quiz in a Hilt-injected fragment that owns a view model
 * scoped to it, and always starts the quiz with shouldResetQuiz set to true.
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

    override fun startQuiz() {
        startOrResumeQuiz(viewModel, shouldResetQuiz = true)
    }

    /**
     * The first callback hands back navigation to the activity's dispatcher. The second reruns
     * startQuiz, so a retry also resets.
     */
    @Composable
    override fun Content() {
        // Both callbacks only capture the fragment itself
        FullQuizScreen(
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { startQuiz() }
        )
    }
}
