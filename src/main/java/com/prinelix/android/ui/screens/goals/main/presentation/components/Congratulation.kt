/*
 * Builds the goals congratulations bottom sheet, which shows an animation image above a heading
 * and a subheading. GoalsCongratulations owns the sheet and its side effects. After short delays
 * it sends a sound event once and plays a heavy haptic once, and it reports dismissal through
 * onUIEvent. CongratulationsContent receives the sheet's modifier and picks one of two image
 * layouts from isRectangular. Both images use ColumnScope.weight with fill, so they take whatever
 * height the two texts leave.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.createImageDataPainterWithCallback
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingMediumLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent

import kotlinx.coroutines.delay

/**
 * Square image variant: the Box takes the column's leftover height, and the image inside keeps a
 * 1:1 ratio.
 */
@Composable
fun ColumnScope.CongratulationImage(animationUrl: String) = Box(
    modifier = Modifier
        .weight(weight = 1f, fill = true)
        .padding(bottom = if (isTablet()) SpacingMedium else SpacingSmall),
    contentAlignment = Alignment.Center,
) {
    val congratulationImageData = ImageData.ImageUrl(animationUrl)
    val painter = createImageDataPainterWithCallback(congratulationImageData)
    // Landscape fills the height and any other orientation fills the width. Either one is then
    // combined with aspectRatio(1f), so width and height stay equal.
    val aspectRatioModifier = if (isLandscape()) Modifier.fillMaxHeight(1f) else Modifier.fillMaxWidth(1f)
    Image(
        painter = painter,
        contentDescription = "",
        modifier = aspectRatioModifier.aspectRatio(1f),
    )
}

/**
 * This variant fills the weighted slot directly and crops with ContentScale.Crop, so the image's
 * edges may be cut off instead of the whole frame being kept.
 */
@Composable
fun ColumnScope.FullSizeCongratulationImage(animationUrl: String) {
    val congratulationImageData = ImageData.ImageUrl(animationUrl)
    val painter = createImageDataPainterWithCallback(congratulationImageData)
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .weight(weight = 1f, fill = true)
            .padding(bottom = if (isTablet()) SpacingMedium else SpacingSmall),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun GoalsCongratulations(animationUrl: String, isRectangular: Boolean, onUIEvent: (GoalsUIEvent) -> Unit) {
    // The context is read during composition so the coroutine below has one to perform the haptic with.
    val context = currentContext()
    // Keyed on Unit, so the effect runs once when the sheet enters composition and is cancelled if
    // the sheet leaves it. Closing within about 500 ms can therefore skip the remaining cues.
    LaunchedEffect(Unit) {
        delay(400)
        onUIEvent(GoalsUIEvent.PlayCongratulationsSound)
        // The haptic comes about 100 ms after the sound event, which is roughly 500 ms after the
        // sheet first appears.
        delay(100)
        context.performHaptic(OneShotHaptic.Heavy)
    }
    // The remembered onDismiss keeps one lambda instance across recompositions and is rebuilt only
    // when onUIEvent changes.
    UULAModalBottomSheet(
        title = stringResource(R.string.frontend_mstile_congr_title),
        onDismiss = remember(onUIEvent) { { onUIEvent(GoalsUIEvent.CongratulationsModalDismissed) } },
    ) { modifier -> CongratulationsContent(animationUrl, isRectangular, modifier) }
}

@Composable
fun ColumnScope.CongratulationsContent(
    animationUrl: String,
    isRectangular: Boolean,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.weight(weight = 1f, fill = true),
    ) {
        if (isRectangular) {
            CongratulationImage(animationUrl)
        } else {
            FullSizeCongratulationImage(animationUrl)
        }
        FontText(
            text = stringResource(R.string.frontend_mstile_congr_main_txt),
            fontStyle = FontStyle.HEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = if (isTablet()) SpacingLarge else SpacingMedium)
                .fillMaxWidth(1f),
        )
        FontText(
            text = stringResource(R.string.frontend_mstile_congr_sub_txt),
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = if (isTablet()) SpacingMediumLarge else SpacingSmall)
                .fillMaxWidth(1f),
        )
    }
}
