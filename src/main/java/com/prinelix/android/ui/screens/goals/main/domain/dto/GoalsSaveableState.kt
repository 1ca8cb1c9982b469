/*
 * Bundles a LocalDate, a count of earned tickets and per-Goal.Kind integer counts held in an
 * EnumMap.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

import com.prinelix.android.models.goals.Goal
import java.time.LocalDate
import java.util.EnumMap

internal data class GoalsSaveableState(
    val date: LocalDate,
    val ticketsEarned: Int,
    val goalsState: EnumMap<Goal.Kind, Int>,
)
