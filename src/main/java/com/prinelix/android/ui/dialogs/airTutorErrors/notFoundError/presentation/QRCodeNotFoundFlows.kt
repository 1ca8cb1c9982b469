/*
 * Holds the mutable state for the not-found dialog: header and description start as empty strings
 * and the image starts as null. The class exposes them read-only through a single view state built
 * once. argsName gives the base class the simple name of QRCodeNotFoundArgs.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.domain.dto.QRCodeNotFoundArgs

import kotlinx.coroutines.flow.MutableStateFlow

class QRCodeNotFoundFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<QRCodeNotFoundViewState, QRCodeNotFoundArgs>(savedStateHandle) {

    val headerFlow = MutableStateFlow("")
    val descriptionFlow = MutableStateFlow("")
    /**
     * A null value means the dialog shows no image.
     */
    val imageFlow = MutableStateFlow<ImageData.ImageUrl?>(null)
    override val argsKey: String = simpleNameOf(QRCodeNotFoundArgs::class)
    /**
     * The view state wraps these same flow instances, so a write to any of them reaches the UI
     * without the state being rebuilt.
     */
    override val viewState = QRCodeNotFoundViewState(
        headerFlow,
        descriptionFlow,
        imageFlow
    )
}
