/*
 * Base crop screen for quiz questions; each time the fragment starts, it calls the view model's
 * finishIfTimedOut check.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation

import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFragment

abstract class BaseQuizImageCropFragment<Arg : BaseQuizImageCropArgs, VM : BaseQuizImageCropViewModel<Arg>>  : ImageCropFragment() {
    override val TAG: String = "BaseQuizImageCropFragment"

    /**
     * Final, so subclasses cannot drop the timeout check; the cast throws if viewModel is not a
     * BaseQuizImageCropViewModel.
     */
    final override fun onStart() {
        super.onStart()

        (viewModel as BaseQuizImageCropViewModel<*>).finishIfTimedOut()
    }
}
