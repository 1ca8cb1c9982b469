/*
 * Gives the timer's display value as either a preformatted time string or the Infinity marker.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface TimerValue {
    @JvmInline
    @Immutable
    value class Time(
        val formattedTime: String,
    ) : TimerValue

    data object Infinity : TimerValue
}
