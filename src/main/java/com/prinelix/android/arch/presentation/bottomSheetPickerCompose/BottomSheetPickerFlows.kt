/*
 * Holds the mutable state behind a searchable bottom-sheet picker: the query text, the full item
 * list, the filtered subset, the chosen item and a scroll position. The view state is built from
 * these same flow objects, so anything written here reaches the UI directly. Both item lists start
 * as empty persistent lists, nothing is selected, and the scroll position is 0.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

open class BottomSheetPickerFlows<Item : CommonBottomSheetPicker.Item, Arg : EmptyArgs> constructor(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<BottomSheetPickerViewState<Item>, Arg>(savedStateHandle) {
    /**
     * The key comes from the EmptyArgs class itself, so it is the same whichever Arg subclass is
     * used.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    val query = MutableStateFlow(TextFieldValue())
    val allItems = MutableStateFlow<List<Item>>(persistentListOf())
    val filteredItems = MutableStateFlow<List<Item>>(persistentListOf())
    /** The itemId of the chosen item; null when nothing is chosen. */
    val selectedItem = MutableStateFlow<String?>(null)
    val scrollPosition = MutableStateFlow(0)

    /**
     * Final, so subclasses cannot swap the view state away from these shared flows.
     */
    final override val viewState: BottomSheetPickerViewState<Item> =
        BottomSheetPickerViewState(query, filteredItems, selectedItem, scrollPosition)
}
