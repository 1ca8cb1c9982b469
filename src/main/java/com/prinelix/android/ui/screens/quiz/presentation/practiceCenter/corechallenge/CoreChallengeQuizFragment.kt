/*
 * Hosts the core challenge quiz (NavEndpoint.CORE_CHALLENGE) as a Hilt fragment: it binds its
 * fragment-scoped CoreChallengeViewModel and draws CoreChallengeQuizScreen, passing the view
 * model both as the view state source and as the screen's callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseQuizFragment::class)
class CoreChallengeQuizFragment : Hilt_CoreChallengeQuizFragment() {

    private val viewModel by viewModels<CoreChallengeViewModel>()

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them.
        CoreChallengeQuizScreen(
            viewState = { viewModel.viewState },
            coreChallengeQuizUICallback = { viewModel },
        )
    }
}
