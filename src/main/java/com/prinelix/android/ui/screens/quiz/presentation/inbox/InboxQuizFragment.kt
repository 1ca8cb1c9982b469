/*
 * Obtains InboxQuizViewModel through Hilt and the viewModels delegate, binds it in initViewModel,
 * and renders InboxQuizScreen from it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class InboxQuizFragment : Hilt_InboxQuizFragment() {
    private val viewModel: InboxQuizViewModel by viewModels()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // The same view model supplies the state and acts as the UI callback.
        InboxQuizScreen(
            viewState = { viewModel.viewState },
            quizUICallback = { viewModel },
        )
    }
}
