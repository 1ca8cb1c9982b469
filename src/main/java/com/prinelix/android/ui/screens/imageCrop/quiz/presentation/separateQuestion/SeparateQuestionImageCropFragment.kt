/*
 * Binds the shared quiz crop fragment to SeparateQuestionImageCropViewModel. The base fragment
 * gets that view model through getViewModel, and setupViewModel starts observing it.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion

import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseQuizImageCropFragment::class)
class SeparateQuestionImageCropFragment :
    Hilt_SeparateQuestionImageCropFragment<SeparateQuestionImageCropArgs, SeparateQuestionImageCropViewModel>() {

    override val TAG: String = "SeparateQuestionImageCropFragment"

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * getViewModel and setupViewModel work on the same object.
     */
    private val viewModel: SeparateQuestionImageCropViewModel by viewModels()

    override fun getViewModel(): ImageCropViewModel<*> {
        return viewModel
    }

    override fun setupViewModel() {
        observeViewModel(viewModel, true)
    }
}
