/*
 * Suspending effect that ignores its Unit key and calls partialExpand on the captured sheet state,
 * returning when that call returns.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState

private class LessonSheetEffect(private val sheetState: UULASheetState): suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) = sheetState.partialExpand()
}
