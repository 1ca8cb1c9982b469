/*
 * Draws one calendar event as a rounded, clickable row: a coloured accent bar, the title, a label
 * that depends on the event kind, the start time or a live indicator, and an optional trailing
 * action. The event kind picks the accent and label colours and which label string is used. The
 * stream status decides whether the start time, the "live now" label with its pulsing dot, and the
 * play affordances appear. It also decides whether the trailing control calls onJoin or onClick.
 * The only state it holds is the infinite animation transition, which exists only while the event
 * is streaming.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.formatDateTime
import com.prinelix.android.arch.utils.ext.dto.toColors
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.ui.common.utils.UULADateFormat
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets a row whose taps do
 * nothing.
 */
@Composable
internal fun CalendarEventItem(
    modifier: Modifier = Modifier,
    event: CalendarEventItem,
    onClick: () -> Unit = {},
    onJoin: () -> Unit = {},
) {
    // Kind and stream status are read once here because several branches below test them.
    val eventType = event.eventType
    val streamStatus = event.streamStatus
    // The row is fixed at 76dp tall. Clipping comes before the background so the fill follows the
    // rounded corners. The whole row is one tap target with no ripple.
    Row(
            modifier = modifier
            .fillMaxWidth()
            .height(76.dp)
            .clip(RoundedCornerShape(Radius.RADIUS_X4.value))
            .background(Colors.BackgroundElevation3.value)
            .clickableWithoutRipple(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The colour object mapped from the event kind is used twice: its value is given to the
        // Canvas draw call, and the object itself is given to the course-name text.
        val eventColors = eventType.toColors()
        // The accent bar is a 2dp by 48dp canvas filled by one rounded rect that uses the full
        // canvas size. The corner radius of 3 is in pixels, not dp, because it is a draw-scope
        // value.
        Canvas(
                modifier = Modifier
                    .padding(start = spacingMedium)
                    .width(2.dp)
                    .height(48.dp),
                onDraw = {
                    drawRoundRect(
                            color = eventColors.value,
                            size = size,
                            cornerRadius = CornerRadius(3f, 3f)
                    )
                }
        )

        // weight(1f) gives the text column all width left over after the bar and the trailing
        // control, which keeps the pill or join button pinned to the end.
        Column(
                modifier = Modifier
                .weight(1f)
                .padding(horizontal = spacingLarge, vertical = spacingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // A null title is shown as an empty line, so the row height and layout stay the same.
            FontText(
                    text = event.title ?: "",
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    maxLines = 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("event_title")
            )
            Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // This when is used as a value over an enum, so it must cover every
                // CalendarEventKind. Adding a kind will not compile until it is mapped here.
                // UNKNOWN__ falls back to the lesson label.
                val courseNameText = when (eventType) {
                    CalendarEventKind.TEST -> R.string.test_cluster_name
                    CalendarEventKind.LIVE -> R.string.live_cluster_name
                    CalendarEventKind.UNKNOWN__ -> R.string.lesson_cluster_name
                }
                // The chosen string resource is formatted with courseName as its argument.
                // weight(1f, false) lets the label shrink to one ellipsised line without
                // stretching, so the time or live text after it stays visible.
                FontText(
                        text = stringResource(courseNameText, event.courseName),
                        fontStyle = FontStyle.CAPTION_SMALL,
                        maxLines = 1,
                        modifier = Modifier
                        .weight(1f, false)
                        .testTag("event_course_name"),
                        color = eventType.toColors()
                )
                // The start time is hidden only while a live-type event is streaming
                if (eventType != CalendarEventKind.LIVE || streamStatus != CalendarStreamStatus.LIVE) {
                    // The start time is skipped only when both checks are LIVE. For example, a
                    // TEST event with stream status LIVE still shows its time and also the "live
                    // now" label below.
                    FontText(
                            text = event.startAt.formatDateTime(format = UULADateFormat.DM_SHORT_WITH_TIME),
                            fontStyle = FontStyle.CAPTION_SMALL,
                            modifier = Modifier
                                .padding(start = spacingSmall)
                                .testTag("event_start_time"),
                            color = Colors.TextBasicSecondary
                    )
                }
                // This block depends only on stream status, not kind, so any kind that is
                // streaming gets the label and dot.
                if (streamStatus == CalendarStreamStatus.LIVE) {
                    FontText(
                            text = stringResource(R.string.live_now_subtitle),
                            fontStyle = FontStyle.CAPTION_SMALL,
                            modifier = Modifier
                                .padding(start = spacingSmall)
                                .testTag("event_live_now_title"),
                            color = Colors.TextAccentNegative
                    )
                    // Pulsing dot next to the "live now" label
                    val infiniteTransition = rememberInfiniteTransition(label = "")
                    // Alpha runs from 0 to 1 over 500ms and then back in reverse, so one full
                    // blink takes 1s and repeats for as long as this branch stays composed.
                    val alpha by infiniteTransition.animateFloat(
                            initialValue = 0f,
                            targetValue = 1f,
                            animationSpec = infiniteRepeatable(
                                    animation = tween(durationMillis = 500),
                                    repeatMode = RepeatMode.Reverse
                            ),
                            label = ""
                    )
                    // The canvas is 10dp, but the circle has a pixel radius of 4 and is drawn at
                    // the canvas centre by default, so the visible dot is smaller than its box and
                    // is faded by the animated alpha.
                    Canvas(
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .size(10.dp)
                                .alpha(alpha),
                            onDraw = {
                                drawCircle(
                                        color = Colors.VectorAccentNegative.value,
                                        radius = 4f
                                )
                            }
                    )
                }
            }
        }
        // A free event always shows the pill, even when it is live. In that case the pill shows a
        // play icon and replaces the separate join button below.
        if (event.streamFree) {
            Pill(
                    modifier = Modifier
                        .padding(end = spacingMedium)
                        .testTag("pill_free"),
                    text = stringResource(R.string.metadata_item_free),
                    colors = PillColors.PRIMARY,
                    size = PillSize.S,
                    iconRes = if (streamStatus == CalendarStreamStatus.LIVE) R.drawable.ic_play else null,
                    onClick = {
                        if (streamStatus == CalendarStreamStatus.LIVE) {
                            // While the event is streaming, tapping the free pill joins the stream
                            // instead of opening the event.
                            onJoin()
                        } else {
                            // When the event is not streaming, the pill acts the same as tapping
                            // the row.
                            onClick()
                        }
                    }
            )
        } else if (streamStatus == CalendarStreamStatus.LIVE) {
            // Only events that are not free and are streaming get this join button. Events that
            // are neither free nor live have no trailing control at all.
            Box(
                    modifier = Modifier
                        .padding(end = spacingMedium)
                        .roundedBackground(Colors.BackgroundBrandPrimary)
                        .size(spacingExtraLarge)
                        .clickableWithoutRipple(onClick = onJoin),
            ) {
                // The 16dp play icon is centred in the brand-coloured rounded box, and taps on the
                // box go to onJoin.
                buttonIcon(
                        iconRes = R.drawable.ic_play,
                        color = Colors.VectorBasicMain,
                        contentDescription = "join stream icon",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(16.dp)
                            .testTag("button")
                )
            }
        }
    }
}
