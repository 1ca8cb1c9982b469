/*
 * Holds the crop screen's shared state. Observable flows carry the UI mode, the picked image's
 * URI, the displayed image bounds and one-off events, and these are bundled into an
 * ImageCropViewState that the view model exposes. Crop geometry, the source bitmap and its URI are
 * plain mutable properties written and read directly. The argument type is named through
 * argsClass.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropArgs
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class ImageCropFlows<Arg : ImageCropArgs>(
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<Arg>,
) : CommonViewModelFlows<ImageCropViewState, Arg>(savedStateHandle) {
    val uiState = MutableStateFlow(ImageCropUiState.EDITING)
    val resultState = MutableStateFlow<Uri?>(null)
    val events = SingleEventFlow<Any>()

    override val argsKey: String = simpleNameOf(argsClass)

    val loadingState = MutableStateFlow<Rect?>(null)

    /**
     * The bitmap is passed as a lambda, so the view state reads the property's current value each
     * time instead of the null it holds during construction.
     */
    override val viewState = ImageCropViewState(
        uiState,
        resultState,
        loadingState,
        { bitmap },
        events,
    )

    /**
     * Both start unset, at Size.Unspecified and Rect.Zero, until assigned.
     */
    var cropSize = Size.Unspecified
    var cropRect: Rect = Rect.Zero
    var bitmap: Bitmap? = null
    var imageUri: Uri? = null
}
