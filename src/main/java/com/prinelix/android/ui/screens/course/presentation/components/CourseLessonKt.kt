/*
 * Renders one lesson row in a course list: a progress marker with a connecting line on the left,
 * the title and optional description in the middle, and a state badge or icon on the right.
 * LessonItemRow owns the only shared state, rowHeight, which the text column writes after layout
 * and LessonProgressIndicator reads as its height. As a result the vertical line stretches to the
 * text's height and meets the marker of the next row. The marker's look depends only on
 * LessonItem.score, and the right-hand badge depends only on LessonItem.state.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.prinelix.android.ui.common.domain.dto.ContentAccessState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem

/**
 * isLast drops the spacer under the text and the connecting line, so the final row ends at its
 * marker.
 */
@Composable
fun LessonItemRow(
    item: LessonItem,
    modifier: Modifier,
    isLast: Boolean,
) {
    // Height of the text column, used to size the progress indicator beside it
    val rowHeight = remember { mutableStateOf(76.dp) }
    val density = LocalDensity.current

    // Children are laid out left to right: the indicator, the text column (which takes all spare
    // width through weight(1f)), and the state badge.
    Row(
        modifier = modifier,
    ) {
        // Until the text column has been measured, the indicator uses the 76.dp starting height
        // from rowHeight. The top padding lowers the marker so it lines up with the title.
        LessonProgressIndicator(
            modifier =
                Modifier
                    .padding(top = SpacingSmall)
                    .height(rowHeight.value),
            item = item,
            isLast = isLast,
        )

        Column(
            modifier =
                Modifier
                    .padding(horizontal = SpacingMedium)
                    .weight(1f)
                    .onSizeChanged {
                        // onSizeChanged runs after layout and only when the size changes. Writing
                        // the state recomposes the row, so the indicator then takes the new
                        // height.
                        rowHeight.value = with(density) { it.height.toDp() }
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FontText(
                item.title,
                maxLines = 2,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                modifier = Modifier.testTag("lesson_item_title"),
            )

            // An empty description skips the caption completely, so the column holds only the
            // title.
            if (!item.description.isNullOrEmpty()) {
                FontText(
                    item.description,
                    maxLines = 1,
                    color = Colors.TextBasicSecondary,
                    fontStyle = FontStyle.CAPTION_SMALL,
                    modifier = Modifier.testTag("lesson_item_description"),
                )
            }

            // The spacer adds height to every row except the last, which keeps the connecting line
            // continuous across the gap between rows.
            if (!isLast) Spacer(Modifier.height(20.dp))
        }

        // This when covers all three ContentAccessState values. Free shows a text pill, Default shows
        // a chevron, and Locked shows a lock icon.
        when (item.state) {
            ContentAccessState.Free -> {
                Pill(
                    stringResource(R.string.label_lesson_state_no_check),
                    PillColors.PRIMARY,
                    PillSize.L,
                    modifier = Modifier.testTag("lesson_state_icon_free"),
                )
            }
            ContentAccessState.Default -> {
                Icon(
                    modifier = Modifier.padding(SpacingSmall).testTag("lesson_state_icon_default"),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_slama_chevron_right_24px),
                    contentDescription = "action icon",
                    tint = Colors.UtilityOpacityLighten06.value,
                )
            }
            ContentAccessState.Locked -> {
                Icon(
                    modifier = Modifier.padding(SpacingSmall).testTag("lesson_state_icon_lock"),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_slama_lock_20px),
                    contentDescription = "locked lesson icon",
                    tint = Colors.UtilityOpacityLighten06.value,
                )
            }
        }
    }
}

/**
 * Draws a 24.dp marker for the lesson's score, with a 2.dp vertical line below it that fills the
 * rest of the height set by the modifier.
 */
@Composable
fun LessonProgressIndicator(
    item: LessonItem,
    isLast: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // zIndex(1f) draws the marker above the line. The test tag includes the raw score, so
        // tests can check it.
        Box(
            modifier = Modifier.zIndex(1f).testTag("lesson_progress_value_${item.score}"),
        ) {
            val score = item.score
            when {
                // A score of 100 or more shows the completed image. Anything lower shows a filled
                // disc in the lighter brand shade, with a radius of half the canvas's smaller side.
                score >= 100 -> {
                    Image(
                        painter = painterResource(R.drawable.ic_slama_selected_35px),
                        contentDescription = "lesson completed icon",
                        contentScale = ContentScale.Fit,
                        modifier =
                            Modifier
                                .testTag("lesson_icon_progress_completed")
                                .size(24.dp)
                                .align(Alignment.Center),
                    )
                }

                else -> {
                    // The color is read here, in composition, because the onDraw lambda is not
                    // composable and cannot read it itself.
                    val progressColor = Colors.VectorBrandPrimaryShade.value
                    Canvas(
                        modifier =
                            Modifier
                                .size(24.dp)
                                .align(Alignment.Center)
                                .testTag("lesson_icon_progress_new"),
                        onDraw = {
                            drawCircle(progressColor, radius = size.minDimension / 2)
                        },
                    )
                }
            }

            // The ring is drawn only when the score is positive. It starts at -90°, the top of the
            // circle, and sweeps clockwise 360 × score / 100 degrees. For example, a score of 25
            // gives 90°, ending at the right side. A score of 100 gives a full ring drawn over the
            // completed image.
            if (item.score > 0) {
                val progressColor = Colors.VectorBrandPrimary.value
                Canvas(
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    onDraw = {
                        val startAngle = -90f
                        drawArc(
                            color = progressColor,
                            startAngle = startAngle,
                            sweepAngle = 360f * item.score / 100f,
                            useCenter = false,
                            style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round),
                        )
                    },
                )
            }
        }

        // The line's color is the full brand color when the lesson is completed, and the lighter
        // shade otherwise.
        if (!isLast) {
            Box(
                modifier =
                    Modifier
                        .width(2.dp)
                        .fillMaxHeight()
                        .background(
                            if (item.score >= 100) Colors.VectorBrandPrimary.value else Colors.VectorBrandPrimaryShade.value,
                            RectangleShape,
                        ),
            )
        }
    }
}
