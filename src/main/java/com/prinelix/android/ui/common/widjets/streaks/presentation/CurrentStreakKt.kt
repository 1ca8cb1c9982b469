/*
 * Draws a small streak badge: a rounded, clickable row with a streak count and a status icon.
 * CurrentStreak creates one interaction source and shares it between the click modifier and the
 * background color, so press and hover drive the color. Skeleton items get a shimmer and no
 * clicks, and only Streak items show content. StreakCounter and StreakIcon map StreakStatus to a
 * text color and a drawable.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import com.prinelix.android.R
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.horizontalPadding
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem

@Composable
fun CurrentStreak(
    streak: CurrentStreakItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // remember keeps one instance across recompositions; it must be the same object passed to
    // clickableWithoutRipple, or the pressed and hovered states below would never change.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // Pressed is checked first, so when the badge is both pressed and hovered it uses
    // BackgroundElevation3.
    val colors = when {
        isPressed -> Colors.BackgroundElevation3
        isHovered -> Colors.BackgroundElevation5
        else -> Colors.BackgroundElevation4
    }

    // Background and shimmer come before padding, so they cover the whole badge. The click
    // modifier comes after padding, so it gets the bounds inside the horizontal padding.
    Row(
        modifier = modifier
            .sizeIn(minWidth = 44.dp, minHeight = 28.dp)
            .roundedBackground(colors, Radius.RADIUS_X6)
            .thenIf(streak.isSkeleton) {
                // Only skeleton placeholders shimmer. The same flag also turns off clicking below,
                // so a placeholder ignores taps.
                shimmer()
            }
            .padding(horizontal = horizontalPadding)
            .clickableWithoutRipple(
                enabled = !streak.isSkeleton,
                interactionSource = interactionSource,
                onClick = onClick
            )
            .testTag("streak_widget"),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any other CurrentStreakItem variant keeps only the empty background. A Streak with null
        // status shows the count without an icon.
        if (streak is CurrentStreakItem.Streak) {
            StreakCounter(streak)
            streak.status?.let {
                StreakIcon(streakStatus = it)
            }
        }
    }
}

@Composable
fun StreakCounter(streak: CurrentStreakItem.Streak) {
    // LAST_DAY, PASSED and a null status all fall to the main text color.
    val textColor = when (streak.status) {
        StreakStatus.PENDING -> Colors.TextBasicSecondary
        StreakStatus.FROZEN -> Colors.TextAccentInfoHigh
        else -> Colors.TextBasicMain
    }
    FontText(
        text = streak.count.toString(),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        color = textColor,
        modifier = Modifier.testTag("streak_counter")
    )
}

@Composable
fun StreakIcon(streakStatus: StreakStatus) {
    // This when has no else branch, so adding a StreakStatus value requires a branch here before
    // it compiles.
    val image = when (streakStatus) {
        StreakStatus.LAST_DAY, StreakStatus.PENDING -> R.drawable.ic24_fire_streak_date
        StreakStatus.PASSED -> R.drawable.ic24_stale_streak
        StreakStatus.FROZEN -> R.drawable.ic_streak_freeze_gradient
    }
    // The Box sizes to its largest child. On LAST_DAY the badge takes 9+12=21 by 5+12=17 dp, so
    // the 16dp icon is centered inside that area and the clock sits at its lower right.
    Box(contentAlignment = Alignment.Center) {
        // The test tag uses the lowercased status name; for example, FROZEN gives
        // "streak_icon_frozen".
        Icon(
            painter = painterResource(id = image),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(16.dp)
                .testTag("streak_icon_${streakStatus.name.lowercase()}")
        )
        // Small clock badge drawn over the fire icon on the last day of a streak
        if (streakStatus == StreakStatus.LAST_DAY) {
            Icon(
                painter = painterResource(id = R.drawable.ic12_clock),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .padding(top = 5.dp, start = 9.dp)
                    .size(12.dp)
                    .testTag("streak_icon_last_day_small")
            )
        }
    }
}
