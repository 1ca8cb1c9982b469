/*
 * Renders a tappable home-screen banner: a rounded gradient row whose text column holds a heading
 * above a description, followed by an illustration. A single screen-size check drives the heading
 * style, the gaps around the image and which image is drawn, so the large and compact layouts
 * change together. Taps go to the caller's onClicked without a ripple. The preview shows the
 * banner once plainly and once inside UULAPreviewTheme.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.UULAPreviewTheme
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLG
import com.prinelix.android.ui.common.widjets.compose.SpacingMD
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.verticalGradientBackground

@Composable
fun DreamUniversityBanner(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // Read once here so the spacers and image choice below all use the same answer.
    val isLargeScreen = isLargeScreen()
    // The gradient comes before padding, so the rounded background covers the SpacingXL padding as
    // well as the content.
    Row(
        modifier = modifier
            .verticalGradientBackground(
                listOf(Colors.BackgroundSpecial04.value, Colors.BackgroundSpecial03.value),
                Radius.RADIUS_X6.roundedCornerShape()
            )
            .padding(SpacingXL)
            .clickableWithoutRipple { onClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text all width left over after the spacers and image, so long copy
        // wraps instead of pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            DreamUniversityHeading()

            Spacer(modifier = Modifier.height(SpacingMD))

            DreamUniversityBody()
        }

        // The gap between the text and the image is SpacingXL on large screens and SpacingMD
        // otherwise.
        if (isLargeScreen) {
            Spacer(modifier = Modifier.width(SpacingXL))
        } else {
            Spacer(modifier = Modifier.width(SpacingMD))
        }

        // Large screens use the full-size illustration drawable.
        Image(
            painterResource(
                if (isLargeScreen) 2131231406
                else 2131231405
            ), contentDescription = null
        )

        // Only large screens add a trailing gap after the image, so on compact screens the image
        // sits directly against the row's padding.
        if (isLargeScreen) {
            Spacer(modifier = Modifier.width(SpacingXL))
        }
    }
}

@Composable
fun DreamUniversityHeading() {
    // The heading makes its own screen-size check: HEADING_REGULAR on large screens, HEADING_SMALL
    // otherwise.
    UULATextView(
        text = stringResource(id = R.string.dream_uni_heading),
        fontStyle = if (isLargeScreen()) FontStyle.HEADING_REGULAR else FontStyle.HEADING_SMALL,
        textAlign = TextAlign.Unspecified
    )
}

@Composable
fun DreamUniversityBody() {
    // The body keeps one style on every screen size and aligns to the start edge.
    UULATextView(
        text = stringResource(id = R.string.dream_uni_description),
        fontStyle = FontStyle.BODY_REGULAR,
        textAlign = TextAlign.Start,
        textDirection = TextDirection.Unspecified
    )
}


@Composable
private fun DreamUniversityBannerPreview() {
    // Stacks two banners SpacingLG apart on a surface background so the plain and themed versions
    // can be compared.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(Colors.BackgroundBasicPrimary.value),
        verticalArrangement = Arrangement.spacedBy(SpacingLG)
    ) {
        DreamUniversityBanner(onClicked = {})
        UULAPreviewTheme {
            DreamUniversityBanner(onClicked = {})
        }
    }
}
