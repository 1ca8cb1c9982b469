/*
 * Shows the inbox quiz screen for the exam simulator: setupViewModel binds the fragment-scoped
 * view model, and Content passes it to the screen as view state source and UI callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
open class InboxExamSimulatorQuizFragment : Hilt_InboxExamSimulatorQuizFragment() {

    private val viewModel: InboxExamSimulatorQuizViewModel by viewModels()

    final override fun setupViewModel() {
        this.bindViewModel(viewModel, true)
    }

    @Composable
    final override fun Content() {
        InboxQuizScreen(
            viewState = { viewModel.viewState },
            quizUICallback = { viewModel },
        )
    }

}
