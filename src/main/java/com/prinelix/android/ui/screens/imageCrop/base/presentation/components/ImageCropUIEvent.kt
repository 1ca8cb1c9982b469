/*
 * User actions the crop screen forwards to the view model: layout-size and crop-rectangle changes
 * carry values, while retake, submit and back carry none.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

sealed interface ImageCropUIEvent {

  data class OnCropRootLayoutChanged(val size: Size) : ImageCropUIEvent

  data class OnCropChanged(val rect: Rect) : ImageCropUIEvent

  data object RetakePhotoClicked : ImageCropUIEvent

  data object SubmitClicked : ImageCropUIEvent

  data object BackClicked : ImageCropUIEvent
}
