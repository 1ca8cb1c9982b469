/*
 * Renders a card showing how many streak freezes the user holds, with a phone or tablet layout
 * chosen at composition time and a shimmering placeholder while no item is available. Both layouts
 * stack the same parts: a blurred blue gradient, a decorative image clipped to the card's corners,
 * and a column with Title above Description. Title and Description both branch on whether
 * freezeCount is positive, so their wording always matches. Title also reads hasActiveStreak to
 * pick its color. Test tags on both texts let UI tests find them in either layout.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXSmall
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakFreezeItem
import com.valentinilk.shimmer.shimmer

@Composable
fun BoxScope.GradientBackground() {
    BlurredGradient(color = ColorPrimitives.Blue350.value)
}

@Composable
fun Description(freezeCount: Int, textAlignment: TextAlign? = null, modifierContainer: Modifier = Modifier) {
    // Any positive count selects the text about freezes to use; zero or a negative count falls
    // through to the explanation text.
    val descriptionText = if (freezeCount > 0) stringResource(R.string.streak_freezes_to_use) else stringResource(R.string.streak_freezes_explanation)

    FontText(
        text = descriptionText,
        fontStyle = FontStyle.CAPTION_SMALL,
        textAlign = textAlignment,
        modifier = modifierContainer.testTag("streakFreezeDescription"),
        color = Colors.UtilityOpacityLighten06
    )
}

@Composable
fun StreakFreezeWidget(item: StreakFreezeItem?, modifier: Modifier = Modifier) {
    // A null item makes the elvis branch below draw an empty box instead of a card. The box is at
    // least 172dp tall and has the card background and a shimmer.
    item?.let {
        if (isTablet()) {
            FreezeCardWide(item, modifier)
        } else {
            FreezeCard(item, modifier)
        }
    } ?: Box(
        modifier = modifier
            .heightIn(min = 172.dp)
            .roundedBackground(Colors.BackgroundElevation3, cornerRadius)
            .shimmer()
    )
}

@Composable
fun FreezeCard(item: StreakFreezeItem, modifier: Modifier = Modifier) {
    // The caller's modifier comes before the rounded background, so any size or padding passed in
    // shapes the painted card.
    Box(
        modifier = modifier.then(Modifier.roundedBackground(Colors.BackgroundElevation2, cornerRadius))
    ) {
        GradientBackground()
        Image(
            painter = painterResource(R.drawable.img_freeze_card_phone),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd).clip(cornerRadius)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(spacingSmall),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(spacingMedium).padding(end = spacingXSmall).align(Alignment.TopStart)
        ) {
            Title(item)
            Description(item.freezeCount)
        }
    }
}

@Composable
fun FreezeCardWide(item: StreakFreezeItem, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.then(Modifier.roundedBackground(Colors.BackgroundElevation2, cornerRadius))
    ) {
        GradientBackground()
        Image(
            painter = painterResource(R.drawable.img_freeze_card_tablet),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter).clip(cornerRadius)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(spacingMedium).matchParentSize().align(Alignment.TopCenter)
        ) {
            Title(item, textAlignment = TextAlign.Center)
            Description(item.freezeCount, textAlignment = TextAlign.Center)
        }
    }
}

@Composable
fun Title(item: StreakFreezeItem, textAlignment: TextAlign? = null, modifierContainer: Modifier = Modifier) {
    val freezeCount = item.freezeCount
    val titleText = if (freezeCount > 0) {
        // freezeCount is passed to pluralStringResource twice: once to choose the plural form and
        // once as its format argument. For example, 3 selects the form for 3 and inserts 3. The
        // resulting phrase then fills the state string.
        stringResource(R.string.streak_freeze_state, pluralStringResource(R.plurals.freeze_starter_pack, freezeCount, freezeCount))
    } else {
        stringResource(R.string.no_freezes_left)
    }
    // The accent color marks only a running streak with no freezes left. A count above zero, or no
    // active streak, keeps the basic text color.
    val color = if (item.hasActiveStreak && freezeCount == 0) Colors.TextAccentInfoHigh else Colors.TextBasicMain

    FontText(
        text = titleText,
        fontStyle = FontStyle.HEADING_SMALL,
        textAlign = textAlignment,
        modifier = modifierContainer.testTag("streakFreezeTitle"),
        color = color
    )
}
