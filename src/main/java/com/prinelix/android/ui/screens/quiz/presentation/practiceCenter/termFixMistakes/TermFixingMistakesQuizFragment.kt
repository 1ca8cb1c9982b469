/*
 * Fragment that hosts the shared full-quiz Compose screen for term mistake fixing. It binds a
 * fragment-scoped TermFixingMistakesQuizViewModel in bindViewModel and passes it to the screen as
 * view state source and UI callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels

import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizScreen

import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class TermFixingMistakesQuizFragment : Hilt_TermFixingMistakesQuizFragment() {
    /**
     * viewModels() creates the view model lazily on first access and keeps it for this fragment
     * across configuration changes.
     */
    private val viewModel: TermFixingMistakesQuizViewModel by viewModels()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Keyed on the fragment, remember keeps the same lambda instances across recompositions,
        // so FullQuizScreen receives stable function parameters.
        FullQuizScreen(
            remember(this) { { viewModel.viewState } },
            remember(this) { { viewModel } },
        )
    }
}
