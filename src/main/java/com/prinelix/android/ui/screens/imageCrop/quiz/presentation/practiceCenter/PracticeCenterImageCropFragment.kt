/*
 * Hosts the practice-center image crop screen and binds its view model to the shared crop fragment
 * logic.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropFragment

@AndroidEntryPoint(BaseQuizImageCropFragment::class)
class PracticeCenterImageCropFragment : Hilt_PracticeCenterImageCropFragment<PracticeCenterImageCropArgs, PracticeCenterImageCropViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes; it
     * overrides the base ImageCropFragment's viewModel, so the shared crop code drives it.
     */
    override val viewModel: PracticeCenterImageCropViewModel by viewModels()
    private val tag = "SeparateQuestionImageCropFragment"

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    override val TAG: String get() = tag
}
