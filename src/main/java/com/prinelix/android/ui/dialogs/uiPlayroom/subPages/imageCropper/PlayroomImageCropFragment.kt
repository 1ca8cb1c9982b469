/*
 * Hosts the shared image-crop fragment for the playroom and hands the base fragment the playroom
 * view model.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper

import androidx.fragment.app.viewModels

import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropArgs
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFragment

@AndroidEntryPoint(ImageCropFragment::class)
class PlayroomImageCropFragment : Hilt_PlayroomImageCropFragment() {

  override val TAG: String = "FullQuizImageCropFragment"
  /**
   * Scoped to this fragment and created lazily on first access.
   */
  private val viewModel: PlayroomImageCropViewModel by viewModels()
  /**
   * The base fragment reaches the view model only through this getter, which returns the same
   * instance each time.
   */
  override val viewModelPrivate: ImageCropViewModel<ImageCropArgs> get() = viewModel

  override fun initViewModel() {
    initViewModel(viewModel, true)
  }
}
