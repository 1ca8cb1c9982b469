/*
 * Renders the question-and-answer card shown under a lesson video: teacher avatars and names, an
 * optional question-count pill, and an ask-questions action. VideoQnA works out the teacher list,
 * then picks one of two layouts based on isCompact(). In both layouts the same onClick is wired to
 * the whole card, gated by qna.isEnabled. QnAButton and QuestionsCounterPill are the leaf pieces,
 * and defaultTeacher supplies the fallback teacher used when the profile list is empty.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.TeacherAvatars
import com.prinelix.android.ui.common.widjets.TeacherNames
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonTeacher

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Shows the ask-questions action; its form depends on isCompact(), while enabled always controls
 * whether it looks active.
 */
@Composable
fun QnAButton(enabled: Boolean, onClick: () -> Unit) {
    // In compact mode this is a real small ghost button, so it receives onClick directly alongside
    // the card's own click handler.
    if (isCompact()) {
        UULAButtonGhost(
            onClick = onClick,
            text = stringResource(R.string.ask_questions),
            enabled = enabled,
            size = GhostButtonsSize.Small,
        )
    } else {
        // Outside compact mode the label is plain text with no click handler of its own; a tap
        // reaches onClick only through the card's clickableWithoutRipple, and enabled only
        // switches the text color.
        FontText(
            text = stringResource(R.string.ask_questions),
            fontStyle = FontStyle.CAPTION_SMALL,
            maxLines = 1,
            color = if (enabled) Colors.TextBasicAction else Colors.TextBasicActionLow,
        )
    }
}

@Composable
fun QuestionsCounterPill(count: Int) {
    // Counts 0 to 9 print as digits, while 10 and above collapse to "9+", so 6 shows "6" and 11
    // shows "9+". Callers only place the pill when the count is above zero.
    Pill(
        text = if (count < 10) "$count" else "9+",
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
        modifier = Modifier.testTag("questions_counter_pill"),
    )
}

@Composable
fun VideoQnA(
    qna: LessonContentItem.Video.QnA,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val context = currentContext()
    // Without teacher profiles a single generic teacher is shown instead
    val teachers: ImmutableList<LessonTeacher> = remember(qna.teacherProfiles) {
        if (qna.teacherProfiles.isEmpty()) {
            persistentListOf(defaultTeacher(context))
        } else {
            qna.teacherProfiles
        }
    }

    if (isCompact()) {
        // Both layouts share the same background, click gating and "video_qna" test tag, so tests
        // find the card whichever layout is chosen.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .roundedBackground(color = Colors.BackgroundElevation3, radius = getCardRadius())
                .clickableWithoutRipple(enabled = qna.isEnabled, onClick = onClick)
                .padding(horizontal = SpacingLarge)
                .testTag("video_qna"),
        ) {
            // weight(1f) gives the teacher block all the width left after the button, which pushes
            // QnAButton to the trailing edge.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f),
            ) {
                TeacherAvatars(
                    size = 40f,
                    teachers = teachers,
                )
                horizontalSpacer(SpacingSmall)
                TeacherNames(
                    teachers = teachers,
                    colors = Colors.TextBasicSecondary,
                )

                // A zero count drops both the pill and its spacer, so no stray gap follows the
                // names.
                if (qna.questionsCount > 0) {
                    horizontalSpacer(SpacingSmall)
                    QuestionsCounterPill(qna.questionsCount)
                }
            }

            QnAButton(qna.isEnabled, onClick)
        }
    } else {
        // The wider layout uses 48 avatars instead of 40 and stacks the names over the action
        // label instead of placing the action at the row's end.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .roundedBackground(color = Colors.BackgroundElevation3, radius = getCardRadius())
                .clickableWithoutRipple(enabled = qna.isEnabled, onClick = onClick)
                .padding(horizontal = SpacingLarge)
                .testTag("video_qna"),
        ) {
            TeacherAvatars(
                size = 48f,
                teachers = teachers,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TeacherNames(
                        teachers = teachers,
                    )

                    // Same rule as the compact layout: the pill and its spacer appear only for a
                    // positive count.
                    if (qna.questionsCount > 0) {
                        horizontalSpacer(SpacingSmall)
                        QuestionsCounterPill(qna.questionsCount)
                    }
                }

                QnAButton(qna.isEnabled, onClick)
            }
        }
    }
}

/**
 * Builds the placeholder teacher with no profile image and the same localized teacher string for
 * both full and first name; strings come from the given context, so they follow that context's
 * locale.
 */
fun defaultTeacher(context: Context) = LessonTeacher(
    fullName = context.getString(R.string.teacher),
    avatarUrl = null,
    firstName = context.getString(R.string.teacher),
)
