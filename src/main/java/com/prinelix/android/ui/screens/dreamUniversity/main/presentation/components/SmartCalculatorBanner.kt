/*
 * Draws the smart calculator banner. It is a rounded card filled with a radial gradient from a
 * special background colour to an elevation colour. Inside are a row of image, title and arrow,
 * with a caption below. Callers control layout only through the modifier, which is applied first
 * and then extended with fill, background, clip and padding. Test tags mark the card and each
 * child for UI tests.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.dimenSpring12
import com.prinelix.android.ui.common.widjets.compose.dimenSpring16
import com.prinelix.android.ui.common.widjets.compose.dimenSpring8
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

@Composable
fun SmartCalculatorBanner(modifier: Modifier) {
    val tabletLandscape = isTabletLandscape()
    // The background is painted with its own 16 corner shape before the clip to the X3 radius.
    // Padding comes last, so the content sits 12 inside the painted card.
    Column(modifier = modifier
        .fillMaxSize()
        .background(
            brush = Brush.radialGradient(
                colors = listOf(
                    Colors.BackgroundSpecial03.value,
                    Colors.BackgroundElevation3.value
                ),
                center = remember {
                    // On tablet landscape the centre is 8 dp left of and 66 dp above the top-left
                    // corner. Otherwise x is positive infinity, which radialGradient treats as the
                    // right edge, so the glow starts above the top-right corner.
                    Offset(
                        x = if (tabletLandscape) (-8).dpToPxApp().toFloat() else Float.POSITIVE_INFINITY,
                        y = (-66).dpToPxApp().toFloat()
                    )
                },
                radius = remember { 230.dpToPxApp().toFloat() }
            ),
            shape = RoundedCornerShape(dimenSpring16)
        )
        .testTag("smart_calculator_banner")
        .clip(Radius.RADIUS_X3.roundedCornerShape())
        .padding(dimenSpring12)) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the image as decorative for accessibility, as with
            // the arrow icon.
            Image(
                modifier = Modifier.testTag("smart_calculator_image"),
                painter = painterResource(id = R.drawable.ic_smart_calculator),
                contentDescription = null
            )
            FontText(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimenSpring8, end = dimenSpring12)
                    .testTag("smart_calculator_banner_title"),
                text = stringResource(id = R.string.smart_calculator_title),
                fontStyle = FontStyle.HEADING_SMALL
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = Colors.UtilityOpacityLighten06.value
            )
        }

        // The caption sits under the row, with no extra spacing beyond the card padding.
        FontText(
            modifier = Modifier.testTag("smart_calculator_description"),
            text = stringResource(id = R.string.smart_calculator_description),
            fontStyle = FontStyle.CAPTION_MEDIUM
        )
    }
}
