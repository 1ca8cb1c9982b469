/*
 * Holds the bottom bar's tabs, which tab is selected and whether the bar is shown.
 */
package com.prinelix.android.ui.activity.main.domain.dto

import kotlinx.collections.immutable.ImmutableList

data class BottomNavigationState(
    val items: ImmutableList<BottomNavigationItem>,
    val selectedItemType: BottomNavigationItem.Type,
    val isNavigationVisible: Boolean,
)
