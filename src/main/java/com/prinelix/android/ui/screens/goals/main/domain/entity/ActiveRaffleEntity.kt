/*
 * Splits the time left until a raffle ends into three display units for the active raffle widget's
 * countdown. Under 48 hours it shows hours, minutes and seconds; otherwise it shows days, hours
 * and minutes. buildTimerState picks the layout and calls buildHoursUnit for the hour slot.
 * buildHoursUnit reports either total hours or hours within the current day. Every unit is clamped
 * to zero, so an end time in the past shows all zeros rather than negative numbers.
 */
package com.prinelix.android.ui.screens.goals.main.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@StabilityInferred(parameters = 1)
internal object ActiveRaffleEntity {

    fun buildTimerState(endTime: LocalDateTime, currentTime: LocalDateTime): ActiveRaffleWidgetState.Content.TimerState {
        // An end time already passed gives a negative hour count and also takes this branch.
        // Example: 30h 15m 20s left gives 30, 15 and 20.
        return if (ChronoUnit.HOURS.between(currentTime, endTime) < 48) {
            // Kotlin's % keeps the sign of the dividend, so a past end time yields a negative
            // remainder; the clamps below turn it into 0.
            val minutesValue = ChronoUnit.MINUTES.between(currentTime, endTime) % 60
            val secondsValue = ChronoUnit.SECONDS.between(currentTime, endTime) % 60

            ActiveRaffleWidgetState.Content.TimerState(
                buildHoursUnit(endTime, currentTime, total = true),
                ActiveRaffleWidgetState.Content.TimeUnit(
                    ActiveRaffleWidgetState.Content.TimeUnit.Type.MINUTES,
                    if (minutesValue < 0) 0 else minutesValue
                ),
                ActiveRaffleWidgetState.Content.TimeUnit(
                    ActiveRaffleWidgetState.Content.TimeUnit.Type.SECONDS,
                    if (secondsValue < 0) 0 else secondsValue
                )
            )
        } else {
            // ChronoUnit counts whole units, truncating. Example: 3 days 5h 10m left gives days 3,
            // hours 77 % 24 = 5 and minutes 10.
            val daysValue = ChronoUnit.DAYS.between(currentTime, endTime)
            val minutesLeft = ChronoUnit.MINUTES.between(currentTime, endTime) % 60

            ActiveRaffleWidgetState.Content.TimerState(
                ActiveRaffleWidgetState.Content.TimeUnit(
                    ActiveRaffleWidgetState.Content.TimeUnit.Type.DAYS,
                    if (daysValue < 0) 0 else daysValue
                ),
                buildHoursUnit(endTime, currentTime, total = false),
                ActiveRaffleWidgetState.Content.TimeUnit(
                    ActiveRaffleWidgetState.Content.TimeUnit.Type.MINUTES,
                    if (minutesLeft < 0) 0 else minutesLeft
                )
            )
        }
    }

    fun buildHoursUnit(endTime: LocalDateTime, currentTime: LocalDateTime, total: Boolean): ActiveRaffleWidgetState.Content.TimeUnit {
        // With total true, hours may exceed 23 (up to 47 in the short layout). With total false,
        // only the hours left over after whole days are kept.
        val hoursValue = if (total) ChronoUnit.HOURS.between(currentTime, endTime) else ChronoUnit.HOURS.between(currentTime, endTime) % 24

        return ActiveRaffleWidgetState.Content.TimeUnit(
            ActiveRaffleWidgetState.Content.TimeUnit.Type.HOURS,
            if (hoursValue < 0) 0 else hoursValue
        )
    }
}
