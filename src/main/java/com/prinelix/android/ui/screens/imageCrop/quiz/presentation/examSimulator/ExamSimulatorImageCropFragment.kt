/*
 * Hilt-injected crop screen for exam simulator questions, which plugs its own view model into the
 * shared crop fragment flow.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropFragment

@AndroidEntryPoint(BaseQuizImageCropFragment::class)
class ExamSimulatorImageCropFragment : Hilt_ExamSimulatorImageCropFragment<ExamSimulatorImageCropArgs, ExamSimulatorImageCropViewModel>() {
    override val TAG: String = "SeparateQuestionImageCropFragment"

    /**
     * Created through viewModels(), so it is scoped to this fragment and kept across configuration
     * changes.
     */
    override val viewModel: ExamSimulatorImageCropViewModel by viewModels()

    override fun setupViewModel() {
        bindViewModel(viewModel, true)
    }
}
