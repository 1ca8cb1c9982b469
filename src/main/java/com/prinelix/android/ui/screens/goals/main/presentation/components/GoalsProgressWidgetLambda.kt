/*
 * Renders GoalsProgress with three fixed segments. Each segment starts at 0 and ends at 0.2, 0.12
 * and 0.2, and takes its color from a Colors entry.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress

import kotlinx.collections.immutable.persistentListOf

/**
 * The function takes no parameters, so every call shows the same segments. The modifier's size
 * argument comes from resolveBarHeight().
 */
@Composable
internal fun GoalsProgressWidgetLambda() = GoalsProgress(
    progress = persistentListOf(
        GoalProgress(Colors.BorderBasicActive.value, start = 0f, end = 0.2f),
        GoalProgress(Colors.BorderAccentPositive.value, start = 0f, end = 0.12f),
        GoalProgress(Colors.BackgroundSpecial03.value, start = 0f, end = 0.2f),
    ),
    modifier = Modifier
        .q(resolveBarHeight()),
)
