/*
 * Shows a quiz question in a Hilt fragment, feeding one view model to the shared inbox quiz screen
 * as both view state source and UI callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class InboxSeparateQuestionFragment : Hilt_InboxSeparateQuestionFragment() {

    /**
     * Created lazily and scoped to this fragment, so both suppliers below draw on one instance.
     */
    private val viewModel: InboxSeparateQuestionViewModel by viewModels()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        InboxQuizScreen(
            viewState = { viewModel.viewState },
            quizUICallback = { viewModel },
        )
    }
}
