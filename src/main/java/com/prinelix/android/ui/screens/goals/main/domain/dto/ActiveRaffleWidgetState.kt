/*
 * Models the active raffle widget as either a Skeleton, which carries only the tutorial flag, or a
 * Content, which holds the ticket count, a formatted end time and a countdown of three time units.
 * Both variants share isTutorialEnabled, so callers can branch with isSkeleton and hasTickets
 * instead of type checks.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

import androidx.compose.runtime.Immutable
import java.time.temporal.ChronoUnit

@Immutable
sealed interface ActiveRaffleWidgetState {

    val isTutorialEnabled: Boolean

    data class Skeleton(
        override val isTutorialEnabled: Boolean,
    ) : ActiveRaffleWidgetState

    @Immutable
    data class Content(
        val ticketsCount: Int,
        val formattedEndTime: String,
        val timerState: TimerState,
        override val isTutorialEnabled: Boolean,
    ) : ActiveRaffleWidgetState {

        companion object

        @Immutable
        data class TimerState(
            val firstTimeUnit: TimeUnit,
            val secondTimeUnit: TimeUnit,
            val thirdTimeUnit: TimeUnit,
        ) {

            companion object
        }

        @Immutable
        data class TimeUnit(
            val unit: Type,
            val value: Long,
        ) {

            @Immutable
            enum class Type(val userReadableName: String, val chronoUnit: ChronoUnit) {
                DAYS("d", ChronoUnit.DAYS),
                HOURS("h", ChronoUnit.HOURS),
                MINUTES("m", ChronoUnit.MINUTES),
                SECONDS("s", ChronoUnit.SECONDS),
            }

            companion object {
                /**
                 * Always uses a value of 10, with HOURS as the unit unless another Type is passed.
                 */
                fun create(
                    unit: Type = Type.HOURS,
                ): TimeUnit = TimeUnit(
                    unit = unit,
                    value = 10,
                )
            }
        }
    }

    fun isSkeleton(): Boolean {
        return this is Skeleton
    }

    /**
     * Returns false for Skeleton and for any Content whose ticket count is zero or negative.
     */
    fun hasTickets(): Boolean {
        return this is Content && ticketsCount > 0
    }
}
