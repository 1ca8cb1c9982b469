/*
 * Copies the sheet's current value into two shared states: the expanded flag is written on every
 * call, and the last sheet value is written only when it differs.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState

internal fun syncSheetState(
    sheetState: UULASheetState,
    isSheetExpandedState: MutableState<Boolean>,
    lastSheetValueState: MutableState<SheetValue>,
) {
    val isExpanded = sheetState.currentValue == SheetValue.Expanded
    isSheetExpandedState.value = isExpanded
    // The comparison skips the write when the value is already equal, so an unchanged value causes
    // no state write.
    if (lastSheetValueState.value != sheetState.currentValue) {
        lastSheetValueState.value = sheetState.currentValue
    }
}
