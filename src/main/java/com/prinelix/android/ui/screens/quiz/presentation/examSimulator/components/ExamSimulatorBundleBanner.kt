/*
 * Draws a promotional bundle card for the exam simulator in two layouts: a tall, centred phone
 * card and a fixed-height, start-aligned tablet card. The entry composable picks a layout with
 * isTablet() and passes the same name, modifier and click handler to it. Each layout stacks, in
 * order, a blurred gradient, a bundle image mirrored for right-to-left text, and a column with a
 * pill, the title and an explore button. The whole card and the button both call the same onClick.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingXS
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingXXL
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape

/**
 * The caller must supply a modifier because each variant adds its size, clipping and background on
 * top of it. The default onClick does nothing.
 */
@Composable
fun ExamSimulatorBundleBanner(
    bundleName: String,
    modifier: Modifier,
    onClick: () -> Unit = {}
) {
    // Each branch adds a different test tag to the caller's modifier, so UI tests can tell which
    // variant was drawn.
    if(isTablet()){
       ExamSimulatorBundleBannerTablet(bundleName, modifier.testTag("exam_simulator_bundle_banner_tablet"), onClick)
    }else {
       ExamSimulatorBundleBannerMobile(bundleName, modifier.testTag("exam_simulator_bundle_banner_mobile"), onClick)
    }
}



/**
 * The card's height comes from its content column, because this Box sets no height of its own. The
 * image is drawn on top of a large blank gap above the title.
 */
@Composable
fun ExamSimulatorBundleBannerMobile(
    bundleName: String,
    modifier: Modifier,
    onClick: () -> Unit = {}
) {

    // The clip comes before the background so the fill takes the rounded shape. The clip also cuts
    // off the image and gradient where they are offset past the card's edges. Because the whole
    // Box is clickable, a tap anywhere on the card calls onClick, not only a tap on the button.
    Box(
        modifier = modifier
            .clip(Radius.RADIUS_X6.roundedCornerShape())
            .background(Colors.BackgroundElevation4.value)
            .clickableWithoutRipple(
                onClick = {onClick()}
            ),
    ) {
        // A Box draws its children in the order they are declared, so this gradient sits under the
        // image and the text.
        BlurredRoundedGradient(
            gradientCenterAlignment = BlurredGradientAlignment.TOP_END,
            color = Colors.BackgroundSpecial03.value,
            size = 240.dp,
            offset = OffsetDP(100.dp, 60.dp),
        )

        // This flag is read in composition and then captured by the graphicsLayer lambda below.
        val isRtl = isLtr().not()

        // The 312dp image is pushed 75dp toward the end side and 70dp upward, so it spills past
        // the top-end corner and is clipped there. Both offset and TopEnd alignment follow the
        // layout direction. The scaleX flip only mirrors the picture itself.
        Image(
            painter = painterResource(R.drawable.image_bundle),
            contentDescription = "image_bundle",
            modifier = Modifier
                .size(312.dp)
                .align(Alignment.TopEnd)
                .offset(x = 75.dp, y = (-70).dp)
                // Mirrors the image in right-to-left layouts
                .graphicsLayer { scaleX = if (isRtl) -1f else 1f }
                .testTag("exam_simulator_bundle_banner_image")
        )

        // Content
        Column(
             modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingM),
             horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The column centres its children, so the pill overrides that with Start alignment to
            // sit in the leading corner.
            Pill(
                text = stringResource(R.string.bundle_get_report_text),
                colors = PillColors.PRIMARY_INVERTED,
                size = PillSize.S,
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .testTag("exam_simulator_bundle_banner_save_pill"),
            )

            // The 152dp top padding pushes the title down, leaving the upper part of the card for
            // the image drawn behind it.
            FontText(
                text = bundleName,
                fontStyle = FontStyle.HEADING_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 152.dp)
                    .testTag("exam_simulator_bundle_banner_title")
            )

            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingL)
                    .testTag("exam_simulator_bundle_banner_pills_flow"),
                horizontalArrangement = Arrangement.spacedBy(SpacingXS, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(SpacingXS),
            ) {
            }

            // wrapContentWidth keeps the button at its natural width, so the column's
            // CenterHorizontally alignment centres it. The bottom padding adds to the column's
            // SpacingM padding.
            UULAButtonLarge(
                onClick = onClick,
                text = stringResource(R.string.explore),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = SpacingXXL, bottom = SpacingXS)
                    .testTag("exam_simulator_bundle_banner_explore_button_mobile")
            )

        }

    }

}

/**
 * Unlike the phone card, this one has a fixed height, with the image on the end side and the text
 * column aligned to the start.
 */
@Composable
fun ExamSimulatorBundleBannerTablet(
    bundleName: String,
    modifier: Modifier,
    onClick: () -> Unit = {}
) {

    // The height is fixed at 228dp, so content taller than that is clipped by the rounded clip
    // that follows.
    Box(
        modifier = modifier
            .height(228.dp)
            .clip(Radius.RADIUS_X6.roundedCornerShape())
            .background(Colors.BackgroundElevation4.value)
            .clickableWithoutRipple(
                onClick = {onClick()}
            ),
    ) {
        // The negative x offset of 170dp moves the END-aligned gradient back toward the middle of
        // the card, under the image.
        BlurredRoundedGradient(
            gradientCenterAlignment = BlurredGradientAlignment.END,
            color = Colors.BackgroundSpecial03.value,
            size = 180.dp,
        offset = OffsetDP(
            x = (-170).dp,
                y = 20.dp,
            ),
        )

        val isRtl = isLtr().not()

        // fillMaxHeight makes the image area 228dp tall and 296dp wide. ContentScale.Inside only
        // shrinks the drawable to fit that area and never enlarges it.
        Image(
            painter = painterResource(R.drawable.image_bundle),
            contentDescription = "image_bundle",
            modifier = Modifier
                .fillMaxHeight()
                .width(296.dp)
                .align(Alignment.CenterEnd)
                // Mirrors the image in right-to-left layouts
                .graphicsLayer { scaleX = if (isRtl) -1f else 1f }
                .testTag("exam_simulator_bundle_banner_image_tablet"),
            contentScale = ContentScale.Inside,
        )

        // This column has no horizontal alignment, so its children use the default start
        // alignment. Its extra top padding (SpacingL) lowers the title row compared with the phone
        // layout.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SpacingM, top = SpacingL, end = SpacingM, bottom = SpacingM),
        ) {
            // The title and pill share one row, centred vertically, so the pill stays beside the
            // title and does not sit above it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FontText(
                    text = bundleName,
                    fontStyle = FontStyle.HEADING_SMALL,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.testTag("exam_simulator_bundle_banner_title_tablet")
                )

                // The horizontal SpacingXXL padding creates the gap between the title and the
                // pill, and adds the same space after the pill.
                Pill(
                    text = stringResource(R.string.bundle_get_report_text),
                    colors = PillColors.PRIMARY_INVERTED,
                    size = PillSize.S,
                    modifier = Modifier
                        .padding(horizontal = SpacingXXL)
                        .testTag("exam_simulator_bundle_banner_save_pill_tablet")
                )
            }

            FlowRow(
                modifier = Modifier
                    .width(373.dp)
                    .padding(top = SpacingS)
                    .testTag("exam_simulator_bundle_banner_pills_flow_tablet"),
                horizontalArrangement = Arrangement.spacedBy(SpacingXS, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(SpacingXS),
            ) {
            }

            // With the column aligned to the start, this button lines up with the title's leading
            // edge rather than being centred.
            UULAButtonLarge(
                onClick = onClick,
                text = stringResource(R.string.explore),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = SpacingXXL, bottom = SpacingXS)
                    .testTag("exam_simulator_bundle_banner_explore_button_tablet")
            )

        }

    }

}
