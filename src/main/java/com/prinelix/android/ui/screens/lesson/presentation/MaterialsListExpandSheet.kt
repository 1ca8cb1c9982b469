/*
 * Toggles the sheet between its two open states: a partly open sheet animates to fully open, a
 * fully open sheet goes back to partly open, and any other value is left as it is.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.material3.SheetValue
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.animationSpec

internal class MaterialsListExpandSheet(
    private val sheetState: UULASheetState
) {

    suspend operator fun invoke() {
        when (sheetState.currentValue) {
            // This uses the draggable state's animateTo with the shared animationSpec rather than
            // a direct call to expand the sheet.
            SheetValue.PartiallyExpanded -> sheetState.draggableState.animateTo(SheetValue.Expanded, animationSpec)
            SheetValue.Expanded -> sheetState.partialExpand()
            else -> Unit
        }
    }
}
