/*
 * Holds a chosen day count and whether its picker is shown.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

data class StatisticsPeriodFilterState(
    val days: Int,
    val isPickerShown: Boolean,
)
