/*
 * One segment of a segmented control: its title and whether it can be selected.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

data class SegmentedControlItem(
    val title: String,
    val isEnabled: Boolean = true,
)
