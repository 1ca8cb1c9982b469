/*
 * Sizes of the practice modal's buttons, from the small phone layout up to the large tablet one,
 * each with the design values its practice button is drawn with.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX10
import com.prinelix.android.ui.common.widjets.compose.SpacingX16
import com.prinelix.android.ui.common.widjets.compose.SpacingX2
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingX5
import com.prinelix.android.ui.common.widjets.compose.SpacingX6
import com.prinelix.android.ui.common.widjets.compose.SpacingX7
import com.prinelix.android.ui.common.widjets.compose.SpacingX8

/**
 * Entries pass their values by position, so each row must follow this parameter order: width,
 * radius, icon size, icon container, progress width, gradient radius, gradient offset, primary
 * font, secondary font, then the two start spaces.
 */
enum class PracticeButtonSize(
    val width: Dp,
    val radius: Radius,
    val iconSize: Dp,
    val iconContainerSize: Dp,
    val progressWidth: Dp,
    val gradientRadius: Dp,
    val gradientCenterOffset: OffsetDP,
    val primaryTextFont: FontStyle,
    val secondaryTextFont: FontStyle,
    val iconSpaceStart: Dp,
    val textSpaceStart: Dp,
) {
    /**
     * From S to XL the widths go 240, 280, 320 and 400 dp, the gradient radii 60, 80, 100 and 120
     * dp, and the progress width grows by 1 dp per size, from 2 to 5 dp.
     */
    S(240.dp, Radius.RADIUS_X3, SpacingX5, SpacingX10, 2.dp, 60.dp, OffsetDP(), FontStyle.SUBHEADING_SMALL, FontStyle.CAPTION_EXTRA_SMALL, SpacingX3, SpacingX2),
    /**
     * Every entry passes OffsetDP() with no arguments, so all sizes share the same gradient centre
     * offset. gradientBlurRadius returns gradientRadius, so M blurs over 80 dp.
     */
    M(280.dp, Radius.RADIUS_X4, SpacingX6, 48.dp, 3.dp, 80.dp, OffsetDP(), FontStyle.SUBHEADING_MEDIUM, FontStyle.CAPTION_SMALL, SpacingX4, SpacingX3),
    L(320.dp, Radius.RADIUS_X5, SpacingX7, 56.dp, 4.dp, 100.dp, OffsetDP(), FontStyle.SUBHEADING_LARGE, FontStyle.SUBHEADING_SMALL, SpacingX5, SpacingX4),
    XL(400.dp, Radius.RADIUS_X6, SpacingX8, SpacingX16, 5.dp, 120.dp, OffsetDP(), FontStyle.HEADING_REGULAR, FontStyle.SUBHEADING_REGULAR, SpacingX6, SpacingX5),
    ;

    /** The blur spans the gradient's own radius, as BlurredRoundedGradient does by default. */
    val gradientBlurRadius: Dp
        get() = gradientRadius
}
