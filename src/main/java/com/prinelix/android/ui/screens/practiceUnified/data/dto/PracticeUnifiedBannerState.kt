/*
 * Pairs a menu item with the callback run when its banner is clicked.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.dto

import androidx.compose.runtime.Immutable

@Immutable
data class PracticeUnifiedBannerState(
    val item: CoursePracticeUnifiedTypeMenu.MenuItem,
    val onBannerClick: () -> Unit
)
