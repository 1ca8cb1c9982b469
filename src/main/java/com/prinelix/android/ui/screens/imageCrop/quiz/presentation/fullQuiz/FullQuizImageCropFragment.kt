/*
 * Fragment that runs the shared quiz image-crop screen with FullQuizImageCropArgs and its own
 * Hilt-injected view model.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz

import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseQuizImageCropFragment::class)
class FullQuizImageCropFragment : Hilt_FullQuizImageCropFragment<FullQuizImageCropArgs, FullQuizImageCropViewModel>() {
    
    override val TAG = "FullQuizImageCropFragment"
    
    /**
     * viewModels() scopes the instance to this fragment, so it outlives configuration changes but
     * not the fragment itself.
     */
    override val viewModel: FullQuizImageCropViewModel by viewModels()
    
    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }
}
