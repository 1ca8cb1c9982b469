/*
 * Draws the streak summary card. StreakState shows a shimmering placeholder while the item is
 * null, a centred layout when isTablet() is true, and otherwise the phone layout with the image at
 * the end. Both filled layouts stack OrangeGlow, a picture and a text column holding title,
 * description and StreakPill. The top-level pillSize and cornerRadius are shared so that pill
 * heights and rounded outlines match across every layer.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakStateItem
import com.valentinilk.shimmer.shimmer

/**
 * StreakPill and the phone layout's empty-state spacer both use this size, so the card keeps the
 * same height whether or not the pill is shown.
 */
val pillSize = PillSize.M
/**
 * The background, both images and the glow in BlurredGradient all clip to this radius, so every
 * layer keeps one rounded outline.
 */
val cornerRadius = Radius.RADIUS_X6

@Composable
fun BoxScope.OrangeGlow() {
    BlurredGradient(ColorPrimitives.Orange350.value)
}

@Composable
fun CurrentStreakTitle(count: Int, align: TextAlign? = null) {
    // Counts of zero or below get the fixed default title. A count of 3 picks the plural form for
    // 3 and also fills 3 in as its argument.
    val text = if (count > 0)
        pluralStringResource(id = R.plurals.current_streak_title_active, count, count)
    else
        stringResource(id = R.string.current_streak_title_default)
    FontText(
        text = text,
        fontStyle = FontStyle.HEADING_SMALL,
        textAlign = align,
        modifier = Modifier.testTag("currentStreakTitle"),
    )
}

@Composable
fun StreakImage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_streak_img),
        contentDescription = null,
        modifier = modifier
            .size(172.dp)
            .offset(x = 50.dp, y = 36.dp),
    )
}

@Composable
fun CurrentStreakDescription(align: TextAlign? = null, modifier: Modifier = Modifier) {
    FontText(
        text = stringResource(id = R.string.current_streak_description),
        fontStyle = FontStyle.CAPTION_SMALL,
        textAlign = align,
        color = Colors.UtilityOpacityLighten06,
        modifier = modifier.testTag("currentStreakDescription")
    )
}

@Composable
fun StreakPill(item: StreakStateItem, modifier: Modifier = Modifier) {
    // Uses a strict comparison. Current 5 with best 3 gives the generic best-streak text, while
    // current 3 with best 3 shows the best value 3.
    val text =
        if (item.currentStreakCount > item.bestStreakCount)
            stringResource(R.string.best_streak)
        else
            pluralStringResource(
                R.plurals.your_best_streak_value,
                item.bestStreakCount,
                item.bestStreakCount
            )
    // Uses the same comparison as the text, so the wording and the colour always switch together:
    // green for a new best, purple otherwise.
    val colors =
        if (item.currentStreakCount > item.bestStreakCount)
            PillColors.GREEN
        else
            PillColors.CUSTOM_PURPLE
    Pill(text, colors, pillSize, modifier = modifier.testTag("streakPill"))
}

@Composable
fun StreakState(item: StreakStateItem?, modifier: Modifier) {
    // A null item is rendered as a placeholder box. Its 172dp minimum height equals the
    // StreakImage size.
    if (item == null) {
        Box(
            modifier
                .heightIn(min = 172.dp)
                .roundedBackground(Colors.BackgroundElevation3, cornerRadius)
                .shimmer()
        )
    } else if (isTablet()) {
        StreakStateWithImage(item, modifier)
    } else {
        StreakStateDefault(item, modifier)
    }
}

@Composable
fun StreakStateDefault(item: StreakStateItem, modifier: Modifier) {
    Box(
        modifier
            .roundedBackground(Colors.BackgroundElevation2, cornerRadius)
    ) {
        // Box draws its children in order, so the glow comes first and the image and text are
        // painted over it.
        OrangeGlow()
        StreakImage(Modifier.align(Alignment.CenterEnd).clip(cornerRadius))
        Column(
            modifier = Modifier.padding(spacingLarge).padding(end = spacingExtraLarge),
            verticalArrangement = Arrangement.spacedBy(spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            CurrentStreakTitle(item.currentStreakCount)
            CurrentStreakDescription()
            // Both counts zero or below (for example 0 and 0) give a spacer of the pill's height
            // instead of a pill. Current 0 with best 4 shows the pill with best value 4 in purple.
            if (item.currentStreakCount <= 0 && item.bestStreakCount <= 0)
                verticalSpacer(pillSize.height)
            else
                StreakPill(item)
        }
    }
}

@Composable
fun StreakStateWithImage(item: StreakStateItem, modifier: Modifier) {
    Box(
        modifier
            .roundedBackground(Colors.BackgroundElevation2, cornerRadius)
    ) {
        OrangeGlow()
        // Here the image sits at the bottom centre, while the text column below is aligned to the
        // top centre.
        Image(
            painter = painterResource(id = R.drawable.ic_streak_img_2),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .clip(cornerRadius),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacingLarge)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CurrentStreakTitle(item.currentStreakCount, TextAlign.Center)
            CurrentStreakDescription(TextAlign.Center, modifier = Modifier.padding(top = spacingSmall))
            // This is the negation of the phone layout's condition, but no spacer is added. With
            // both counts zero or below, the column simply ends after the description.
            if (item.currentStreakCount > 0 || item.bestStreakCount > 0)
                StreakPill(item, Modifier.padding(top = spacingMedium))
        }
    }
}
