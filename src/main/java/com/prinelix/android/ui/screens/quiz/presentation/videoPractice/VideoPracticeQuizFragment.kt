/*
 * Shows the full quiz screen for video practice in a Hilt-injected fragment.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class VideoPracticeQuizFragment : Hilt_VideoPracticeQuizFragment() {
    private val viewModel by viewModels<VideoPracticeQuizViewModel>()

    override fun initViewModel() {
        // Units sync is always turned on for this view model.
        setupViewModel(viewModel, isUULAUnitsSyncEnabled = true)
    }

    @Composable
    override fun Content() {
        // The first callback sends a back press through the activity's dispatcher, and the second
        // finishes the whole activity.
        FullQuizScreen(
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { requireActivity().finish() }
        )
    }
}
