/*
 * Suspending effect keyed on a show flag that acts on the scaffold's bottom sheet: a Hidden sheet
 * asked to show gets b, and an Expanded sheet not asked to show gets d.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue

private class SheetExpandedEffect(private val scaffoldState: BottomSheetScaffoldState): suspend (Boolean) -> Unit {
    override suspend operator fun invoke(showSheet: Boolean) {
        val sheet = scaffoldState.bottomSheetState
        if (showSheet && sheet.currentValue == SheetValue.Hidden) {
            sheet.expand()
        } else if (!showSheet && sheet.currentValue == SheetValue.Expanded) {
            sheet.hide()
        }
    }
}
