/*
 * Renders GoalsProgress with three fixed segments, each with no progress over a background of its
 * Colors entry at 0.2, 0.12 and 0.2 alpha.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress

import kotlinx.collections.immutable.persistentListOf

/**
 * The function takes no parameters, so every call shows the same segments, at the widget's size
 * from goalsProgressSize().
 */
@Composable
internal fun GoalsProgressWidgetLambda() = GoalsProgress(
    goals = persistentListOf(
        GoalProgress(Colors.BorderBasicActive.value, 0f, 0.2f),
        GoalProgress(Colors.BorderAccentPositive.value, 0f, 0.12f),
        GoalProgress(Colors.BackgroundSpecial03.value, 0f, 0.2f),
    ),
    modifier = Modifier
        .size(goalsProgressSize()),
)
