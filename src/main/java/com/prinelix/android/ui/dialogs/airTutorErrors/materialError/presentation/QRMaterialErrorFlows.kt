/*
 * Holds the mutable flows behind the dialog and builds a view state that wraps those same flow
 * instances, so values the view model writes reach the UI. argsKey is the simple class name of the
 * dialog arguments type.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.dialogs.airTutorErrors.materialError.domain.dto.QRMaterialErrorDialogArgs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as StateFlowOf

class QRMaterialErrorFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<QRMaterialErrorViewState, QRMaterialErrorDialogArgs>(savedStateHandle) {
    /**
     * StateFlowOf is an alias for MutableStateFlow, so these stay writable and start empty or null
     * until the view model fills them.
     */
    internal val headerFlow: StateFlowOf<String> = MutableStateFlow("")
    internal val descriptionFlow: StateFlowOf<String> = MutableStateFlow("")
    internal val imageFlow: StateFlowOf<ImageData.ImageUrl?> = MutableStateFlow(null)

    override val argsKey: String = simpleNameOf(QRMaterialErrorDialogArgs::class)
    override val viewState: QRMaterialErrorViewState = QRMaterialErrorViewState(
        headerFlow,
        descriptionFlow,
        imageFlow
    )
}
