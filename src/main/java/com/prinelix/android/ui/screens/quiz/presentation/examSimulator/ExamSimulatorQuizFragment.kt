/*
 * Hosts the exam-simulator quiz in a Hilt fragment, binding its fragment-scoped view model in
 * initViewModel and rendering ExamSimulatorScreen.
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

    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }
    @Composable
    override fun Content() {
        // Both are passed as lambdas, so the screen reads the current values when it uses them.
        ExamSimulatorScreen(
            viewState = { viewModel.viewState },
            examSimulatorUICallback = { viewModel },
        )
    }
}
