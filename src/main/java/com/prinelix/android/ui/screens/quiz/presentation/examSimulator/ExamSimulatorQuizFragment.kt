/*
 * Hosts the exam-simulator quiz in a Hilt fragment, starting it through initViewModel with its
 * fragment-scoped view model and rendering ExamSimulatorQuizScreen.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment

@AndroidEntryPoint(BaseQuizFragment::class)
class ExamSimulatorQuizFragment : Hilt_ExamSimulatorQuizFragment() {

    private val viewModel: ExamSimulatorQuizViewModel by viewModels()

    override fun loadQuiz(){
        initViewModel(viewModel, true)
    }
    @Composable
    override fun Content() {
        // The first callback goes through the activity's back dispatcher, so registered back
        // handlers still run, and the second pops the navigation back stack directly.
        ExamSimulatorQuizScreen(
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { findNavController().popBackStack() }
        )
    }
}
