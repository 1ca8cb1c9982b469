/*
 * Builds the study-duration statistics tile as a Compose ConstraintLayout. It stacks a gradient
 * shown only when some time was studied, a title, a ranking pill, a trophy image pinned to the
 * bottom, the studied time as a styled annotated string, and a caption with the comparable time.
 * The item's hours and minutes go to Duration and averageText, which format them in different
 * ways, while the segment enum picks both the pill's text and its colours. The pill and the
 * caption report their laid-out coordinates through onUIEvent so tutorial steps can be placed over
 * them. Heights and margins switch on isTablet().
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components

import com.prinelix.android.ui.screens.profile.statistics.presentation.components.tileValueFontStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.arch.utils.ext.toTextUnit
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.FontUtils
import com.prinelix.android.ui.common.utils.typography.getTypeface
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.pillRadius
import com.prinelix.android.ui.common.widjets.compose.spacingDurationTop
import com.prinelix.android.ui.common.widjets.compose.spacingDurationTopTablet
import com.prinelix.android.ui.common.widjets.compose.spacingIconHorizontal
import com.prinelix.android.ui.common.widjets.compose.spacingPillTop
import com.prinelix.android.ui.common.widjets.compose.spacingTileHorizontal
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent

/**
 * [StudyDurationTileContent] — Study Duration metric.
 *
 * Layer anatomy:
 * - Gradient overlay (if durationHours > 0 OR durationMinutes > 0)
 * - Title
 * - Segment pill: TOP 500 / 250 / 100 / TIME TO STUDY
 * - Icon: 70dp high on tablets, 106dp otherwise
 * - Duration text, ltrLayout, "≈ 3h 45min"
 * - Average text
 */
@Composable
fun StudyDurationTileContent(
    item: StatisticsTileItem.StudyDuration,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Read once and reused inside the constrainAs lambdas for the icon height, the duration
        // margin and the caption offset.
        val isTablet = isTablet()
        val (titleRef, pillRef, durationRef, averageRef, iconRef, gradientRef) = createRefs()

        // Zero and negative values both skip the gradient. For example, 0h 0min shows none, while
        // 0h 5min shows it.
        if (item.durationHours > 0 || item.durationMinutes > 0) {
            // The gradient is composed first so that later children draw over it, and it stretches
            // to all four parent edges.
            StatisticsTileGradient(
                ColorPrimitives.Blue750.value,
                Modifier.constrainAs(gradientRef) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            )
        }

        val title = stringResource(R.string.statistics_bento_title_study_duration)
        tileTitle(
            title,
            Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                linkTo(start = parent.start, end = parent.end)
            },
        )

        segmentPill(
            item.segment,
            Modifier
                .constrainAs(pillRef) {
                    // The pill hangs below the title with a spacingPillTop gap and stays centred
                    // inside the horizontal tile padding.
                    top.linkTo(titleRef.bottom, margin = spacingPillTop)
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = spacingTileHorizontal,
                        endMargin = spacingTileHorizontal,
                    )
                }
                .onGloballyPositioned {
                    // This runs on every global positioning callback, so the same tutorial target
                    // can be reported many times. Receivers must accept repeats. pillRadius gives
                    // the highlight the pill's own corner shape.
                    onUIEvent(
                        StatisticsUIEvent.TutorialTargetLocated(
                            step = StatisticsTutorialStep.SEGMENT_PILL,
                            coordinates = it,
                            radius = pillRadius,
                        )
                    )
                },
        )

        icon(
            Modifier.constrainAs(iconRef) {
                // The icon is anchored to the bottom edge and spans the full width at a fixed
                // height of 70 dp or 106 dp. FillWidth with top-left alignment scales the image to
                // that width and places it from its top edge.
                bottom.linkTo(parent.bottom)
                linkTo(start = parent.start, end = parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.value((if (isTablet) 70 else 106).dp)
            },
        )

        Duration(
            Modifier.constrainAs(durationRef) {
                // The duration text is centred between the parent's top and bottom, then pushed
                // down by a top margin that differs on tablets.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    topMargin = if (isTablet) spacingDurationTopTablet else spacingDurationTop,
                )
                linkTo(start = parent.start, end = parent.end)
            },
            item.durationHours,
            item.durationMinutes,
        )

        averageText(
            Modifier
                .constrainAs(averageRef) {
                    // The caption is offset from the duration's top edge, not its bottom. The 54
                    // dp or 72 dp offset must therefore clear the duration text's height, and
                    // changing the text style or size needs this value adjusted too.
                    top.linkTo(durationRef.top, margin = if (isTablet) 54.dp else 72.dp)
                    linkTo(start = parent.start, end = parent.end)
                }
                .onGloballyPositioned {
                    // The caption is reported as a tutorial target with RADIUS_X2 corners, which
                    // is a different radius from the pill's.
                    onUIEvent(
                        StatisticsUIEvent.TutorialTargetLocated(
                            step = StatisticsTutorialStep.AVERAGE_VALUE,
                            coordinates = it,
                            radius = Radius.RADIUS_X2,
                        )
                    )
                },
            item.comparableDurationHours,
            item.comparableDurationMinutes,
        )
    }
}

@Composable
fun Duration(
    modifier: Modifier,
    durationHours: Int,
    durationMinutes: Int,
) {
    ltrLayout {
        // Tablets get the smaller heading style, and phones get the extra-large one.
        val textStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE
        val textHeight = tileValueFontStyle().lineHeight
        // The box height comes from tileValueFontStyle's line height taken as dp plus tileSize(),
        // so it does not depend on which text style was picked above.
        val textSize = textHeight.dp + tileSize.dp

        val durationText =
            buildAnnotatedString {
                // When both values are zero the text is "0min" with no approximation sign.
                // Otherwise, 3h 45min gives "≈ 3h 45min" and 0h 20min gives "≈ 20min".
                if (durationHours == 0 && durationMinutes == 0) {
                    append("0")
                    appendUnit(suffixUnits = "min")
                } else {
                    append("≈ ")
                    if (durationHours > 0) {
                        append(durationHours.toString())
                        appendUnit(suffixUnits = "h ")
                    }
                    // Minutes are always appended, even when zero, so 2h 0min renders as "≈ 2h
                    // 0min".
                    append(durationMinutes.toString())
                    appendUnit(suffixUnits = "min")
                }
            }

        // With maxLines = 1 the value never wraps. The test tag lets UI tests find this text.
        AnnotatedFontText(
            text = durationText,
            fontStyle = textStyle,
            maxLines = 1,
            modifier =
                modifier
                    .height(textSize)
                    .padding(horizontal = spacingTileHorizontal)
                    .testTag(tag = "study_duration_duration_text"),
        )
    }
}

/** Appends a unit in the FOCUS_LARGE font; nothing is appended when the font can't be loaded. */
@Composable
fun AnnotatedString.Builder.appendUnit(
    suffixUnits: String,
) {
    val style = FontStyle.FOCUS_LARGE
    // The typeface is looked up on each composition from the current context.
    val typeface = FontUtils.getTypeface(style.font.fontRes, currentContext())
    if (typeface != null) {
        // The unit span changes only the colour, size and font family, so the units stand apart
        // from the digits around them.
        val unitStyle =
            SpanStyle(
                color = Colors.TextBasicTertiary.value,
                fontSize = style.size.toTextUnit(),
                fontFamily = FontFamily(typeface),
            )
        // withStyle applies the span only to the suffix, so digits appended before and after keep
        // the text's base style.
        withStyle(unitStyle) {
            append(suffixUnits)
        }
    }
}

@Composable
fun segmentPill(
    segment: StudyDurationTopSegment,
    modifier: Modifier,
) {
    // Both when expressions must cover every segment value, so adding a new segment means updating
    // the text and the colour branches.
    Pill(
        text =
            when (segment) {
                StudyDurationTopSegment.TOP_500 -> stringResource(R.string.statistics_segment_pill_top_500)
                StudyDurationTopSegment.TOP_250 -> stringResource(R.string.statistics_segment_pill_top_250)
                StudyDurationTopSegment.TOP_100 -> stringResource(R.string.statistics_segment_pill_top_100)
                StudyDurationTopSegment.TIME_TO_STUDY -> stringResource(R.string.statistics_segment_pill_time_to_study)
            },
        colors =
            when (segment) {
                StudyDurationTopSegment.TOP_500 -> PillColors.INFO
                StudyDurationTopSegment.TOP_250 -> PillColors.PRIMARY
                StudyDurationTopSegment.TOP_100 -> PillColors.GREEN
                StudyDurationTopSegment.TIME_TO_STUDY -> PillColors.TRANSPARENT_WHITE
            },
        size = PillSize.L,
        modifier = modifier,
    )
}

@Composable
fun icon(modifier: Modifier) {
    // The trophy drawable is drawn with horizontal icon padding inside whatever bounds the
    // caller's modifier gives it.
    Image(
        painter = painterResource(id = R.drawable.ic_trophy),
        contentDescription = "",
        modifier =
            modifier
                .padding(horizontal = spacingIconHorizontal),
        alignment = AbsoluteAlignment.TopLeft,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun averageText(
    modifier: Modifier,
    durationHours: Int,
    durationMinutes: Int,
) {
    // This formats the value independently of Duration, with no "≈" and no styled units. Both zero
    // gives "0 min" with a space, 0h 7min gives "7min", and 2h 5min gives "2h 5min". The result is
    // passed as the format argument of the comparable-value string resource.
    FontText(
        text =
            stringResource(
                id = R.string.statistics_study_duration_comparable_value,
                if (durationHours == 0 && durationMinutes == 0) {
                    "0 min"
                } else if (durationHours == 0) {
                    "${durationMinutes}min"
                } else {
                    "${durationHours}h ${durationMinutes}min"
                },
            ),
        fontStyle = FontStyle.CAPTION_SMALL,
        color = Colors.TextBasicSecondary,
        modifier =
            modifier
                .padding(horizontal = spacingTileHorizontal)
                .testTag("study_duration_average_text"),
    )
}
