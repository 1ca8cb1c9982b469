/*
 * Maps each bottom-sheet settings emission onto the view model's shared state, setting both
 * hasMore and the selected sheet value.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.material3.SheetValue
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.FlowCollector

internal class SheetSettingsCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<BottomSheetSettings?> {
    override suspend fun emit(value: BottomSheetSettings?) {
        val settings = value
        viewModel.viewModelFlows.run {
            // hasMore is true only for a positive peek height. Null settings count as a height of
            // 0.
            hasMore = (settings?.peekHeight ?: 0) > 0
            // Without an explicit sheet value, a peek height starts the sheet partially expanded.
            selectedItem.value = if (settings != null) {
                // An explicit sheetValue wins even when peekHeight is 0. Example: a null
                // sheetValue with peekHeight 120 gives PartiallyExpanded.
                settings.sheetValue ?: if (settings.peekHeight > 0) {
                    SheetValue.PartiallyExpanded
                } else {
                    SheetValue.Expanded
                }
            } else {
                // Null settings always show the sheet fully expanded.
                SheetValue.Expanded
            }
        }
    }
}
