/*
 * A read-only view of the picker for the UI: query, filtered items, selected item and scroll
 * position, each as a StateFlow. The internal constructor keeps creation inside this module.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.ui.text.input.TextFieldValue

import com.prinelix.android.arch.presentation.CommonViewState

import kotlinx.coroutines.flow.StateFlow

open class BottomSheetPickerViewState<Item : CommonBottomSheetPicker.Item> internal constructor(
    val query: StateFlow<TextFieldValue>,
    val filteredItems: StateFlow<List<Item>>,
    val selectedItem: StateFlow<String?>,
    val scrollPosition: StateFlow<Int>,
) : CommonViewState()
