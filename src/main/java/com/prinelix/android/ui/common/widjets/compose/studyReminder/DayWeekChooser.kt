/*
 * Renders a stateless weekday picker: a subheading label above two rows of chips, Sunday to
 * Wednesday and then Thursday to Saturday. dayWeekChooser fixes the layout and the order of the
 * days. dayChip turns each StudyReminderDay into a short localized name and a Chip whose selected
 * state is read from chosenDays. All chips share one lazily built ChipColors. A click only passes
 * the day up through dayClicked, so the caller owns the selection and must supply an updated
 * chosenDays before any chip changes state.
 */
package com.prinelix.android.ui.common.widjets.compose.studyReminder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.studyReminder.StudyReminderDay
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Chip
import com.prinelix.android.ui.common.widjets.compose.ChipColors
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import kotlinx.collections.immutable.ImmutableList

/**
 * The order of the days is hardcoded here, so the week always starts on Sunday whatever the
 * locale. If dayClicked does not lead to a new chosenDays, every chip keeps its current look.
 */
@Composable
fun dayWeekChooser(
    modifier: Modifier,
    chosenDays: ImmutableList<StudyReminderDay>,
    dayClicked: (StudyReminderDay) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FontText(
            text = stringResource(R.string.study_reminder_day_week_label),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // spacedBy puts 8dp between neighbours, so four chips leave three gaps. The weighted chips
        // split whatever width remains.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            dayChip(
                day = StudyReminderDay.SUNDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
            dayChip(
                day = StudyReminderDay.MONDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
            dayChip(
                day = StudyReminderDay.TUESDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
            dayChip(
                day = StudyReminderDay.WEDNESDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
        }
        // This 12dp gap separates the two rows of chips. It is separate from the 8dp label padding
        // above them.
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            dayChip(
                day = StudyReminderDay.THURSDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
            dayChip(
                day = StudyReminderDay.FRIDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
            dayChip(
                day = StudyReminderDay.SATURDAY,
                chosenDays = chosenDays,
                dayClicked = dayClicked
            )
            // This empty weighted slot makes a fourth share, so the three chips in this row get
            // the same width as those in the first row. For example, with 344dp available, both
            // rows have three 8dp gaps, leaving 320dp, and each chip or slot gets 80dp.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * This is an extension on RowScope because it applies Modifier.weight. That means it can only be
 * called directly inside a Row.
 */
@Composable
fun RowScope.dayChip(
    day: StudyReminderDay,
    chosenDays: ImmutableList<StudyReminderDay>,
    dayClicked: (StudyReminderDay) -> Unit
) {
    // The when is exhaustive over StudyReminderDay, so a new enum value will not compile until it
    // gets a label. Each label is the SHORT java.time name in the default locale at composition
    // time, such as "Mon" in an English locale.
    val chipText = when (day) {
        StudyReminderDay.SUNDAY -> java.time.DayOfWeek.SUNDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )

        StudyReminderDay.MONDAY -> java.time.DayOfWeek.MONDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )

        StudyReminderDay.TUESDAY -> java.time.DayOfWeek.TUESDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )

        StudyReminderDay.WEDNESDAY -> java.time.DayOfWeek.WEDNESDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )

        StudyReminderDay.THURSDAY -> java.time.DayOfWeek.THURSDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )

        StudyReminderDay.FRIDAY -> java.time.DayOfWeek.FRIDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )

        StudyReminderDay.SATURDAY -> java.time.DayOfWeek.SATURDAY.getDisplayName(
            java.time.format.TextStyle.SHORT,
            java.util.Locale.getDefault()
        )
    }
    // The selection depends only on whether the day is present in the list. An empty list leaves
    // every chip unselected, and a day listed twice still counts as selected once.
    val chipIsSelected = chosenDays.contains(day)
    // Every chip has weight 1f so that the chips in a row share its width equally. The click
    // lambda captures the day, so the caller is told which chip was pressed rather than simply
    // that a click happened.
    Chip(
        modifier = Modifier.weight(1f),
        text = chipText,
        onClick = { dayClicked(day) },
        selected = chipIsSelected,
        colors = chipColors
    )
}

/**
 * The lazy initializer runs on first access only. The colour values read here are then kept and
 * reused by every chip afterwards. A chosen day takes the stronger brand background, the others
 * the lighter one; both use brand text, and a disabled chip primary text.
 */
private val chipColors: ChipColors by lazy {
    ChipColors(
        enabled = Colors.BrandBackground2,
        disabled = Colors.BrandBackground3,
        textEnabled = Colors.Brand,
        textDisabled = Colors.ContentPrimary,
        textActive = Colors.Brand,
    )
}
