/*
 * Draws a lesson's quiz card: a purple gradient container with a bookmark overlay, a status image,
 * the title, stat pills and one action button. QuizPreview takes the image, the pills and the
 * button label all from the quiz's QuizState. User actions leave only through onUIEvent, as
 * events from the overlay or QuizBtnClicked from the button. QuizPreviewSkeleton
 * keeps the same frame but uses a fixed not-started state and shows a Skeleton instead of stats
 * and button.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.text.BidiFormatter

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.buttonTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.statsRowSpacing
import com.prinelix.android.ui.common.widjets.compose.statsTopSpacing
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizState

/**
 * enabled defaults to isTablet() and feeds both the container's isTabletIntro flag and SectionTitle, so
 * overriding it changes both. state is the bookmark icon state and may be null.
 */
@Composable
fun QuizPreview(
    modifier: Modifier = Modifier,
    quiz: LessonContentItem.Quiz,
    enabled: Boolean = isTablet(),
    state: BookmarkIconState?,
    onUIEvent: (LessonUIEvent) -> Unit
) {
    GradientContainer(
        modifier = modifier,
        gradientColor = ColorPrimitives.Purple250,
        showIcons = {
            BookmarkOverlay(
                state = state,
                item = quiz,
                hasBookmark = quiz.hasBookmark,
                onUIEvent = onUIEvent
            )
        },
        isTabletIntro = enabled,
        showTitle = {
            QuizIcon(
                modifier = Modifier.weight(1f),
                state = quiz.state,
            )

            SectionTitle(quiz.name, enabled)

            QuizStatsRow(
                modifier = Modifier.padding(top = statsTopSpacing),
                state = quiz.state
            )

            val actionStringRes = when {
                // isInProgress() is checked first, so any state it accepts gets Continue even if
                // it is a NotStarted. A state matching neither branch, such as a Passing state not
                // in progress, gets See results.
                quiz.state.isInProgress -> R.string.action_continue
                quiz.state is QuizState.NotStarted -> R.string.action_start
                else -> R.string.action_see_results
            }

            SolidButton(
                modifier = Modifier
                    .padding(top = buttonTopSpacing)
                    .buttonWidthWideModifier()
                    .testTag("material_button"),
                onClick = { onUIEvent(LessonUIEvent.QuizBtnClicked) },
                text = stringResource(id = actionStringRes),
            )
        }
    )
}

/**
 * Placeholder card: the overlay gets a null bookmark state and hasBookmark false, and every event
 * is passed unchanged to onUIEvent.
 */
@Composable
fun QuizPreviewSkeleton(
    modifier: Modifier = Modifier,
    data: LessonContentItem.QuizSkeleton,
    onUIEvent: (LessonUIEvent) -> Unit,
) {
    // The icon is given a made-up NotStarted state with no timer and zero questions, so it always
    // shows the not-started image. Skeleton stands in for the stats row and the button, so this
    // card has no action click.
    GradientContainer(
        modifier = modifier,
        gradientColor = ColorPrimitives.Purple250,
        showIcons = {
            BookmarkOverlay(
                state = null,
                item = data,
                hasBookmark = false,
                onUIEvent = { onUIEvent(it) }
            )
        },
        showTitle = {
            QuizIcon(
                modifier = Modifier.weight(1f),
                state = QuizState.NotStarted(
                    timeLimit = null,
                    questionsCount = 0,
                    isInProgress = false
                ),
            )
            SectionTitle(data.name)
            Skeleton()
        }
    )
}

/**
 * Passing shows the completed image when quizMark.isSucceed() holds and the bad-mark image
 * otherwise, while NotStarted shows the not-started image. The when has no else, so adding a
 * QuizState subtype breaks compilation until it is handled here.
 */
@Composable
private fun QuizIcon(
    modifier: Modifier = Modifier,
    state: QuizState,
) {
    val imageRes =
        when (state) {
            is QuizState.Passing ->
                if (state.quizMark.isSucceed) {
                    R.drawable.image_quiz_completed
                } else {
                    R.drawable.image_quiz_bad_mark
                }

            is QuizState.NotStarted ->
                R.drawable.image_quiz_not_started
        }

    // The tag is derived from the chosen drawable, not from the state, so it always names the
    // image shown. The else branch covers the bad-mark image.
    val testTagRes =
        when (imageRes) {
            R.drawable.image_quiz_not_started -> "image_quiz_not_started"
            R.drawable.image_quiz_completed -> "image_quiz_completed"
            else -> "image_quiz_bad_mark"
        }

    Image(
        modifier = modifier.testTag(testTagRes),
        painter = painterResource(id = imageRes),
        contentDescription = "quiz icon",
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun QuizStatsRow(
    modifier: Modifier = Modifier,
    state: QuizState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(statsRowSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (state) {
            is QuizState.NotStarted ->
                with(state) {
                    QuizPill(
                        text = timeLimit?.let {
                            // The count is passed twice, once to pick the plural form and once as
                            // the format argument: a limit of 5 selects the form for 5 and fills
                            // in 5. The result is lowercased. With a null limit, the no-timer text
                            // and the infinity icon are used instead.
                            pluralStringResource(
                                R.plurals.placeholder_quiz_timer,
                                it,
                                it
                            ).lowercase()
                        } ?: stringResource(R.string.placeholder_quiz_no_timer),
                        icon = if (timeLimit != null) {
                            R.drawable.ic_time_sand
                        } else {
                            R.drawable.ic_infinity
                        },
                        testTag = if (timeLimit != null) "timer_pill" else "infinity_pill"
                    )
                    QuizPill(
                        text = pluralStringResource(R.plurals.placeholder_quiz_questions, questionsCount, questionsCount),
                        icon = R.drawable.ic_question,
                        testTag = "questions_pill"
                    )
                }

            is QuizState.Passing ->
                with(state) {
                    // unicodeWrap adds direction marks when needed, so the mark text keeps its own
                    // direction inside the surrounding string in right-to-left layouts.
                    val unicodeAwareMark = BidiFormatter.getInstance()
                        .unicodeWrap(quizMark.textPresentation)
                    QuizPill(
                        text = stringResource(R.string.placeholder_quiz_mark, unicodeAwareMark),
                        testTag = "mark_pill"
                    )
                    QuizPill(
                        text = buildString {
                            // Score is shown as a percentage: 85 gives "85%".
                            append(score)
                            append("%")
                        },
                        testTag = "score_pill"
                    )
                    // The order of the two numbers depends on layout direction. With 7 correct out
                    // of 10, this gives "7/10" when isLtr() is true and "10/7" otherwise.
                    QuizPill(
                        text = if (isLtr()) {
                            "$correctAnswers/$totalQuestions"
                        } else {
                            "$totalQuestions/$correctAnswers"
                        },
                        testTag = "ration_pill"
                    )
                }
        }
    }
}

@Composable
private fun QuizPill(
    text: String,
    icon: Int? = null,
    testTag: String
) {
    // Every quiz pill has the large transparent-white style. icon stays null for the mark, score
    // and ratio pills, and the tag lets tests find each pill.
    Pill(
        text,
        PillColors.TRANSPARENT_WHITE,
        PillSize.L,
        icon,
        false,
        modifier = Modifier.testTag(testTag),
    )
}
