/*
 * Compose-stable value describing one goal: its name, kind, required count and the count the user
 * has completed.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.goals.Goal

@Immutable
data class GoalItem(
    val name: String,
    val kind: Goal.Kind,
    val requiredCount: Int,
    val userCompletedCount: Int,
) {

    companion object
}
