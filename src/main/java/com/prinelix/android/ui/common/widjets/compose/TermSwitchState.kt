/*
 * Snapshot of a term switcher: the selected item, every choice, whether it is expanded, and
 * callbacks for picking an item or tapping the header.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class TermSwitchState(
    val selected: TermSwitchItem,
    val allItems: ImmutableList<TermSwitchItem>,
    val isExpanded: Boolean,
    val onSelectionChanged: (TermSwitchItem) -> Unit,
    val onHeaderClicked: () -> Unit,
)
