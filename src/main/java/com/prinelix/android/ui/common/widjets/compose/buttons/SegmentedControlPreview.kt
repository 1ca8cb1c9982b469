/*
 * Builds a preview column of three segmented controls, spaced 24 dp apart and centred
 * horizontally. Each control gets its own item list, in which some items are disabled, and a
 * remembered state that holds the selected item. The change callback writes the new item back into
 * that state, which recomposes the control with the new selection. The second and third controls
 * also pass the selected colour set.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

// Preview content with three segmented controls, each holding its own selection state.
internal val segmentedControlPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        val firstItems = persistentListOf(SegmentedControlItem("First"), SegmentedControlItem("Second large title"), SegmentedControlItem("Third", isEnabled = false), SegmentedControlItem("Four"))
        // remember keeps this state across recompositions. Without it, every recomposition would
        // reset the selection to the second item.
        val firstSelection = remember {
            mutableStateOf(firstItems.get(1))
        }
        SegmentedControl(selectedIndex = firstSelection.value, items = firstItems, onSelectedIndexChange = { firstSelection.value = it }
        )
        val secondItems = persistentListOf(SegmentedControlItem("First"), SegmentedControlItem("(Disabled) Second large title title title", isEnabled = false), SegmentedControlItem("Third"))
        // Starts on the first item, because the item at index 1 is disabled.
        val secondSelection = remember {
            mutableStateOf(secondItems.get(0))
        }
        SegmentedControl(selectedIndex = secondSelection.value, colors = SegmentedControlColors.defaultSelectedColors, items = secondItems, onSelectedIndexChange = { secondSelection.value = it }
        )
        val thirdItems = persistentListOf(SegmentedControlItem("First"), SegmentedControlItem("Second"), SegmentedControlItem("Third"), SegmentedControlItem("(Disabled) four", isEnabled = false))
        val thirdSelection = remember {
            // Index 1 picks "Second". The disabled item is last in this list.
            mutableStateOf(thirdItems.get(1))
        }
        SegmentedControl(selectedIndex = thirdSelection.value, colors = SegmentedControlColors.defaultSelectedColors, items = thirdItems, onSelectedIndexChange = { thirdSelection.value = it }
        )
    }
}
