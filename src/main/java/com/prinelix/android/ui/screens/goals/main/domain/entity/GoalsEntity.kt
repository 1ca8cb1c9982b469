/*
 * Holds goals-screen helpers. One checks whether the current goals widget content includes a
 * flashcards goal. The other builds the raffle banner text once a raffle is within five days of
 * its end, using localized strings from ResourceUtils.
 */
package com.prinelix.android.ui.screens.goals.main.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.goals.Goal
import com.prinelix.android.models.goals.Raffle
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsFlows

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

internal fun GoalsFlows.hasFlashcardsGoal(): Boolean {
    val goalsWidgetState = goalsWidgetState.value

    if (goalsWidgetState is GoalsWidgetState.Content) {
        // Null goals, or any state other than Content, both produce false.
        return goalsWidgetState.goals?.find { it.kind == Goal.Kind.FLASHCARDS } != null
    }

    return false
}

internal fun buildRaffleBanner(raffle: Raffle?, resourceUtils: ResourceUtils, currentTime: LocalDateTime, locale: Locale?): RaffleBanner? {
    // No banner is built while five or more whole days remain; a null raffle also returns null.
    if (raffle != null && ChronoUnit.DAYS.between(currentTime, raffle.endTime) < 5) {
        // The count is rounded up by one. Example: 2 days 3 hours left gives DAYS.between 2, so "3
        // days". Any time within the final day gives 1.
        val daysLeft = ChronoUnit.DAYS.between(currentTime, raffle.endTime).toInt() + 1
        // daysLeft drops to zero or below only once the end time is at least a full day past. Then
        // the last-day string replaces the plural count.
        val title = if (daysLeft > 0) {
            val pluralString = resourceUtils.getPluralString(R.plurals.days, daysLeft)
            resourceUtils.getFormattedString(R.string.raffle_resume, pluralString)
        } else resourceUtils.getStringById(R.string.raffle_last_day)

        // "MMMM dd" prints the full month name in the given locale (or the default one when none is
        // given), followed by a two-digit day.
        val formatter = DateTimeFormatter.ofPattern("MMMM dd", locale ?: Locale.getDefault())
        val formattedDate = formatter.format(raffle.winnerAnnounceTime)

        val description = resourceUtils.getFormattedString(
            R.string.raffle_announcement,
            formattedDate
        )

        return RaffleBanner(title, description)
    }

    return null
}
