/*
 * Models the goals widget as either a Skeleton placeholder or loaded Content. Both variants report
 * whether the tutorial is enabled, and isSkeleton lets callers branch without type checks.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

import com.prinelix.android.models.goals.Goal

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Lets Compose treat instances as stable, so recomposition can be skipped when equal states
 * arrive.
 */
@Immutable
sealed interface GoalsWidgetState {

    val isTutorialEnabled: Boolean
    fun isSkeleton(): Boolean

    data class Skeleton(override val isTutorialEnabled: Boolean) : GoalsWidgetState {
        override fun isSkeleton() = true
    }

    data class Content(
        val dailyTicketCount: Int?,
        @param:StringRes val descriptionStringRes: Int?,
        val goals: ImmutableList<GoalItem>,
        override val isTutorialEnabled: Boolean,
        val oldProgress: ImmutableMap<Goal.Kind, Int>?,
    ) : GoalsWidgetState {
        override fun isSkeleton() = false

        companion object
    }
}
