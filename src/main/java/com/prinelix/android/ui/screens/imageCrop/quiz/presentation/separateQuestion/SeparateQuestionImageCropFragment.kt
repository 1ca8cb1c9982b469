/*
 * Binds the shared quiz crop fragment to SeparateQuestionImageCropViewModel. The base fragment
 * gets that view model through its viewModel override, and setupViewModel binds it.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion

import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseQuizImageCropFragment::class)
class SeparateQuestionImageCropFragment :
    Hilt_SeparateQuestionImageCropFragment<SeparateQuestionImageCropArgs, SeparateQuestionImageCropViewModel>() {

    override val TAG: String = "SeparateQuestionImageCropFragment"

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * the base fragment and setupViewModel work on the same object.
     */
    override val viewModel: SeparateQuestionImageCropViewModel by viewModels()

    override fun setupViewModel() {
        bindViewModel(viewModel, true)
    }
}
