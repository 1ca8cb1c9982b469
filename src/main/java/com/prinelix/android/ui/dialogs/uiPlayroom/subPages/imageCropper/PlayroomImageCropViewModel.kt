/*
 * Overrides the upload step of the generic crop view model so the file is never sent anywhere.
 * Instead, the upload reports a message and returns the screen to editing.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropArgs
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class PlayroomImageCropViewModel @Inject constructor (
  savedStateHandle: SavedStateHandle,
  @ApplicationContext context: Context,
) : ImageCropViewModel<ImageCropArgs>(savedStateHandle, argsType = ImageCropArgs::class,context) {

  override suspend fun uploadFile(file: DirectUploadFile) {

    // The file argument is ignored. An INFO-type ApiError is used as a notice, and afterwards the
    // UI state is set back to EDITING. The cast to ImageCropFlows throws if flows holds any other
    // type.
    showApiError(ApiError(ApiErrorType.INFO, "Image uploaded"))
    (flows as ImageCropFlows).uiState.value = ImageCropUiState.EDITING

  }

}
