/*
 * View state of the image crop screen: the UI mode, the picked image's URI, the displayed image
 * bounds, the current source bitmap and the one-off source events.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import kotlinx.coroutines.flow.StateFlow

class ImageCropViewState(
    val uiState: StateFlow<ImageCropUiState>,
    val imageUri: StateFlow<Uri?>,
    val cropRect: StateFlow<Rect?>,
    val bitmap: () -> Bitmap?,
    val events: SingleEventFlow<Any>,
) : CommonViewState()
