/*
 * Modes of the crop screen; CAMERA_PERMISSION_EXPLANATION swaps the content for a permission
 * dialog.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

enum class ImageCropUiState {
  EDITING,
  UPLOAD,
  CAMERA_PERMISSION_EXPLANATION,
}
