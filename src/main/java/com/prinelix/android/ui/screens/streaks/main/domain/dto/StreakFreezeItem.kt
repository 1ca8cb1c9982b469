/*
 * Freeze count plus an active-streak flag, which toScreenState sets when the current count exceeds
 * zero.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.dto

data class StreakFreezeItem(
    val freezeCount: Int,
    val hasActiveStreak: Boolean,
)
