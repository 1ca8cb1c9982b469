/*
 * Draws the mistake and streak pills, all rendered by StreakPillBody as a rounded row with
 * optional icon and text. The animated variants take rawProgress, which computeSlideOffset and
 * rtlAwareOffset turn into a vertical slide and a tilt that both shrink to zero at progress 1.
 * Alpha is applied as passed in. Each pill composes nothing below its count threshold, and
 * StreakPillForProfile uses no animation.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.pills

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.pillBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.pillIconSpacing

@Composable
fun MistakesCountPill(
    mistakesCount: Int,
    rawProgress: Float,
    alpha: Float,
    modifier: Modifier,
) {
    // Zero or negative counts compose nothing, so the slot stays empty rather than showing zero
    // mistakes.
    if (mistakesCount > 0) {
        StreakPillBody(
            colors = StreakPillColors.MISTAKES,
            modifier = modifier
                .offset { computeSlideOffset(rawProgress, this) }
                .rotate(rtlAwareOffset(rawProgress))
                .alpha(alpha)
                .testTag("mistakesCountPill"),
            text = stringResource(R.string.quiz_mistakes_count, mistakesCount.toString()),
        )
    }
}

@Composable
fun StreakPillBody(
    colors: StreakPillColors,
    modifier: Modifier,
    text: String,
    @DrawableRes iconRes: Int? = null,
) {
    // Background is applied before padding, so the end padding sits inside the coloured shape, and
    // heightIn keeps the pill at least 30dp tall.
    Row(
        modifier = modifier
            .background(colors.background.value, RoundedCornerShape(Radius.RADIUS_FULL.value))
            .padding(end = pillBottomSpacing)
            .heightIn(min = 30.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an icon, pillIconSpacing flanks it on both sides. Without one, a pillBottomSpacing
        // spacer matches the end padding, so the text has equal space on each side.
        if (iconRes != null) {
            Spacer(Modifier.width(pillIconSpacing))
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "Streak icon",
                tint = colors.text.value,
            )
            Spacer(Modifier.width(pillIconSpacing))
        } else {
            Spacer(Modifier.width(pillBottomSpacing))
        }
        FontText(
            text = text,
            fontStyle = FontStyle.FOCUS_MEDIUM,
            color = colors.text,
        )
    }
}

@Composable
fun StreakCountPill(
    streakCount: Int,
    rawProgress: Float,
    alpha: Float,
    colors: StreakPillColors,
    modifier: Modifier,
) {
    // A count of 1 is not shown; the pill appears only from 2 upward.
    if (streakCount > 1) {
        StreakPillBody(
            colors = colors,
            modifier = modifier
                .offset { computeSlideOffset(rawProgress, this) }
                .rotate(rtlAwareOffset(rawProgress))
                .alpha(alpha)
                .testTag("streakPill"),
            text = stringResource(R.string.quiz_streak_title_new, streakCount.toString()),
            iconRes = R.drawable.ic_streak_animation,
        )
    }
}

@Composable
fun StreakPillForProfile(
    streakCount: Int,
    colors: StreakPillColors,
    modifier: Modifier,
) {
    // This uses the same threshold of 2 as StreakCountPill, but with no offset, rotation or alpha.
    if (streakCount > 1) {
        StreakPillBody(
            colors = colors,
            modifier = modifier.testTag("streakPill"),
            text = stringResource(R.string.quiz_streak_title_new, streakCount.toString()),
            iconRes = R.drawable.ic_streak_animation,
        )
    }
}

// Vertical slide: moves the pill up to 47dp upward while progress is below 1.
internal fun computeSlideOffset(rawProgress: Float, density: Density): IntOffset {
    // At rawProgress 0.5 on a density-2 screen, this gives 0.5 × (2 × -47) = -47 px, which is
    // halfway up. At progress 1, the offset is 0.
    return IntOffset(x = 0, y = ((1f - rawProgress) * (density.density * -47)).toInt())
}

@Composable
internal fun rtlAwareOffset(rawProgress: Float): Float {
    val degrees = 15f
    val layoutDirection = LocalConfiguration.current.layoutDirection
    // A layoutDirection of 0 is left-to-right, so at progress 0 the pill tilts -15 degrees in LTR
    // and +15 in RTL, easing to 0 at progress 1.
    val sign: Float = if (layoutDirection == 0) -1f else 1f
    return sign * (1f - rawProgress) * degrees
}
