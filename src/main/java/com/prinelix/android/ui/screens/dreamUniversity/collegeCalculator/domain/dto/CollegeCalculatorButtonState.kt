/*
 * Bundles the calculator button's enabled and loading flags into one immutable value for Compose.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class CollegeCalculatorButtonState(
    val isEnabled: Boolean,
    val isLoadingInProgress: Boolean
)
