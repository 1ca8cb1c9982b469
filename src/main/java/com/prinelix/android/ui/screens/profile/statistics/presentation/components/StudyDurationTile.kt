/*
 * Draws the study-duration statistics tile as a ConstraintLayout that fills its parent. The title
 * sits at the top with the segment pill below it, the approximate duration value is placed
 * vertically, the average-comparison caption is offset from that value, and the icon is anchored
 * to the bottom. A gradient background appears only when some study time is recorded. The pill and
 * the caption send their layout coordinates up through onUIEvent as tutorial targets, and they do
 * so on every global positioning pass rather than only once. Duration text is an annotated string
 * whose unit suffixes use a separate style added by appendUnit.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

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
import com.prinelix.android.arch.utils.ext.toTextUnit
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.FontUtils
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.horizontalContentSpacing
import com.prinelix.android.ui.common.widjets.compose.iconHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.pillRadius
import com.prinelix.android.ui.common.widjets.compose.pillTopSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletValueTopSpacing
import com.prinelix.android.ui.common.widjets.compose.valueTopSpacing
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent

/**
 * Takes hours, minutes, comparison values and segment from item, and forwards only
 * TutorialTargetLocated events to onUIEvent.
 */
@Composable
internal fun StudyDurationTileContent(
    item: StatisticsTileItem.StudyDuration,
    onUIEvent: (StatisticsUIEvent) -> Unit,
) = ConstraintLayout(
    modifier = Modifier.fillMaxSize()
) {
    // Read once during composition and reused by the icon height, the duration top margin and the
    // caption offset constraints below.
    val isTabletScreen = isTablet()
    val (title, pill, duration, averageText, icon, gradient) = createRefs()

    // With both hours and minutes at zero the tile has no gradient, so an empty tile looks plain
    // while any recorded minute turns it on.
    if (item.durationHours > 0 || item.durationMinutes > 0) {
        StatisticsTileGradient(
            modifier = Modifier.constrainAs(gradient) {
                linkTo(top = parent.top, bottom = parent.bottom)
                linkTo(start = parent.start, end = parent.end)
                // Both axes are linked to the parent and set to fillToConstraints, so the gradient
                // stretches over the whole tile behind the other children.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            gradient = ColorPrimitives.Blue750.value,
        )
    }

    TileTitle(
        modifier = Modifier.constrainAs(title) {
            top.linkTo(parent.top)
            linkTo(start = parent.start, end = parent.end)
        },
        text = stringResource(id = R.string.statistics_tile_study_duration_title),
    )

    SegmentPill(
        segment = item.segment,
        modifier = Modifier
            .constrainAs(pill) {
                // The pill hangs below the title's bottom edge and is centred horizontally,
                // keeping horizontalContentSpacing on each side.
                top.linkTo(title.bottom, pillTopSpacing)
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    startMargin = horizontalContentSpacing,
                    endMargin = horizontalContentSpacing
                )
            }
            .onGloballyPositioned { layoutCoordinates ->
                onUIEvent(
                    StatisticsUIEvent.TutorialTargetLocated(
                        step = StatisticsTutorialStep.SEGMENT_PILL,
                        coordinates = layoutCoordinates,
                        radius = pillRadius
                    )
                )
            },
    )

    StudyDurationIcon(
        modifier = Modifier.constrainAs(icon) {
            bottom.linkTo(parent.bottom)
            linkTo(start = parent.start, end = parent.end)

            width = Dimension.wrapContent
            // Only the height is fixed, at 70dp on tablets and 106dp otherwise, and the width
            // wraps to the scaled image.
            height = Dimension.value(if (isTabletScreen) 70.dp else 106.dp)
        },
    )

    Duration(
        modifier = Modifier.constrainAs(duration) {
            // Linking both top and bottom to the parent centres the value in the height left after
            // the top margin. For example, a 200dp tile with a 40dp margin centres it within the
            // lower 160dp.
            linkTo(
                top = parent.top,
                bottom = parent.bottom,
                topMargin = if (isTabletScreen) tabletValueTopSpacing else valueTopSpacing
            )
            linkTo(start = parent.start, end = parent.end)
        },
        hours = item.durationHours,
        minutes = item.durationMinutes,
    )

    StudyDurationAverageText(
        modifier = Modifier
            .constrainAs(averageText) {
                // The caption is offset from the duration's top edge rather than its bottom, 54dp
                // on tablets and 72dp otherwise, so its place does not depend on the value's
                // measured height.
                top.linkTo(duration.top, if (isTabletScreen) 54.dp else 72.dp)
                linkTo(start = parent.start, end = parent.end)
            }
            .onGloballyPositioned { layoutCoordinates ->
                onUIEvent(
                    StatisticsUIEvent.TutorialTargetLocated(
                        step = StatisticsTutorialStep.AVERAGE_VALUE,
                        coordinates = layoutCoordinates,
                        radius = Radius.RADIUS_X2
                    )
                )
            },
        hours = item.comparableDurationHours,
        minutes = item.comparableDurationMinutes,
    )
}

@Composable
private fun Duration(
    modifier: Modifier,
    hours: Int,
    minutes: Int,
) = ltrLayout {
    // The glyph style switches with screen size, while the box height on the next line comes from
    // tileValueFontStyle and the tile size, so the row height is set by those values.
    val style = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_EXTRA_LARGE

    val heightDp = tileValueFontStyle().lineHeight.dp + getTileSize().dp

    AnnotatedFontText(
        text = buildAnnotatedString {
            // Zero time renders as "0" plus a styled "min" with no approximation sign.
            if (hours == 0 && minutes == 0) {
                append("0")
                appendUnit("min")
            } else {
                // Any non-zero time gets the "≈ " prefix. Hours appear only when positive, but
                // minutes are always shown: 2h and 0min renders "≈ 2h 0min", and 0h and 45min
                // renders "≈ 45min".
                append("≈ ")
                if (hours > 0) {
                    append(hours.toString())
                    appendUnit("h ")
                }
                append(minutes.toString())
                appendUnit("min")
            }
        },
        fontStyle = style,
        maxLines = 1,
        modifier = modifier
            .height(height = heightDp)
            .padding(horizontal = horizontalContentSpacing)
            .testTag("study_duration_duration_text")
    )
}

/**
 * ContentScale.FillWidth scales the drawable to the available width, and
 * AbsoluteAlignment.BottomRight keeps it in the bottom-right corner regardless of layout
 * direction.
 */
@Composable
private fun StudyDurationIcon(modifier: Modifier) = Image(
    painter = painterResource(id = R.drawable.ic_scroll_with_clock),
    contentDescription = "",
    contentScale = ContentScale.FillWidth,
    alignment = AbsoluteAlignment.BottomRight,
    modifier = modifier.padding(horizontal = iconHorizontalSpacing),
)

@Composable
private fun StudyDurationAverageText(
    modifier: Modifier,
    hours: Int,
    minutes: Int,
) = FontText(
    text = stringResource(
        id = R.string.statistics_tile_study_duration_average_text_placeholder,
        when {
            (hours == 0 && minutes == 0) -> "0 min"
            (hours == 0) -> "${minutes}min"
            else -> "${hours}h ${minutes}min"
        }
    ),
    fontStyle = FontStyle.CAPTION_SMALL,
    modifier = modifier
        .padding(horizontal = horizontalContentSpacing)
        .testTag(tag = "study_duration_average_text"),
    color = Colors.TextBasicSecondary,
)

@Composable
private fun SegmentPill(
    segment: StudyDurationTopSegment,
    modifier: Modifier,
) {
    // Both mappings are exhaustive whens over the enum, so adding a segment value forces a colour
    // and a label choice here.
    val pillColors = when (segment) {
        StudyDurationTopSegment.TOP_100 -> PillColors.GREEN
        StudyDurationTopSegment.TOP_250 -> PillColors.PRIMARY
        StudyDurationTopSegment.TOP_500 -> PillColors.INFO
        StudyDurationTopSegment.TIME_TO_STUDY -> PillColors.TRANSPARENT_WHITE
    }
    val text = when (segment) {
        StudyDurationTopSegment.TOP_100 -> stringResource(id = R.string.statistics_tile_study_duration_pill_label_top_100)
        StudyDurationTopSegment.TOP_250 -> stringResource(id = R.string.statistics_tile_study_duration_pill_label_top_250)
        StudyDurationTopSegment.TOP_500 -> stringResource(id = R.string.statistics_tile_study_duration_pill_label_top_500)
        StudyDurationTopSegment.TIME_TO_STUDY -> stringResource(id = R.string.statistics_tile_study_duration_pill_label_time_to_study)
    }

    Pill(
        text = text,
        colors = pillColors,
        size = PillSize.L,
        modifier = modifier,
    )
}

// Appends a unit label in the secondary unit style; nothing is appended if the font cannot be loaded.
@Composable
private fun AnnotatedString.Builder.appendUnit(text: String) = FontStyle.FOCUS_LARGE.run {
    // return@run leaves only the run block, so the number already appended stays and just the unit
    // label is dropped.
    val typeface = FontUtils.loadTypeface(font.fontRes, currentContext()) ?: return@run
    // withStyle applies the span only to the text appended in its block, so later digits fall back
    // to the base font style. The unit gets FOCUS_LARGE's size, its font and the tertiary text
    // colour.
    withStyle(
        SpanStyle(
            color = Colors.TextBasicTertiary.value,
            fontFamily = FontFamily(typeface),
            fontSize = size.toTextUnit(),
        )
    ) { append(text) }
}
