/*
 * Shows a card's full-size image with an optional HTML caption in a centered popup over a darkened
 * backdrop, and closes on any tap. The card is read through the item lambda, which runs again at
 * every use rather than once. A ConstraintLayout stacks the image and caption in a vertical chain.
 * Tablet detection decides whether the caption gets its own dark background and whether it follows
 * the image's edges or wraps its text. Both the popup's dismiss request and a tap on the full-size
 * container go to onCloseClicked, so the caller is the one that hides the popup.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.utils.AnnotatedStringHelper
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.ColoredOverlay
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.OverlayColor
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.arch.presentation.preview.loremIpsum
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem

@Composable
internal fun CardImageFullscreenPreview(
    item: () -> CardItem,
    onCloseClicked: () -> Unit
) {
    // Read once, outside the popup content, so the same value drives the caption background, text
    // style and constraints.
    val isTablet = isTablet()
    Popup(
        alignment = Alignment.Center,
        onDismissRequest = onCloseClicked,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .testTag("matching_pairs_fullscreen_preview_container")
                .clickableWithoutRipple(onClick = { onCloseClicked() })
        ) {
            val (imageRef, textRef) = createRefs()

            // Chaining the image and then the caption, and pinning the chain to the parent's top
            // and bottom with spacingSmall margins, keeps the pair vertically centered as one
            // block.
            val verticalChainRefs = createVerticalChain(imageRef, textRef)

            constrain(verticalChainRefs) {
                top.linkTo(parent.top, spacingSmall)
                bottom.linkTo(parent.bottom, spacingSmall)
            }

            // Emitted before the image and caption, so it draws beneath them.
            ColoredOverlay(OverlayColor.DARKEN_08)

            // A null fullScreenImageUrl is passed as an empty string, so the image composable is
            // still emitted and its reference still anchors the chain.
            loadImageCompose(
                data = ImageData.ImageUrl(item.invoke().fullScreenImageUrl ?: ""),
                modifier = Modifier
                    .padding(horizontal = spacingSmall)
                    .constrainAs(imageRef) {
                        // Stretches the image between the parent edges, less the horizontal
                        // padding, while ContentScale.Fit keeps its aspect ratio inside that
                        // width.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(Radius.RADIUS_X4)
                    .testTag("matching_pairs_fullscreen_preview_image"),
                contentScale = ContentScale.Fit
            )

            Box(
                modifier = Modifier
                    .padding(top = spacingLarge)
                    .let {
                        // Only phones with non-blank text get the dark rounded background, and
                        // because the top padding comes first, that spacing stays outside the
                        // background.
                        if (!isTablet && item.invoke().text.isNotBlank()) {
                            it.roundedBackground(
                                Colors.UtilityOpacityDarken08.value,
                                Radius.RADIUS_X4
                            )
                        } else {
                            it
                        }
                    }
                    .widthIn(min = 300.dp)
                    .padding(horizontal = spacingSmall)
                    .constrainAs(textRef) {
                        // On tablets the caption is centered between the image's edges; on phones
                        // it wraps its content, is at least 300dp wide and centers in the parent.
                        if (isTablet) {
                            start.linkTo(imageRef.start)
                            end.linkTo(imageRef.end)
                        } else {
                            width = Dimension.wrapContent
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    }
            ) {
                // The Box is always placed so the chain keeps both references, but the caption
                // renders only for non-blank text, parsed from HTML and trimmed.
                if (item.invoke().text.isNotBlank()) {
                    AnnotatedFontText(
                        text = AnnotatedStringHelper.fromHtml(item.invoke().text).trim() as AnnotatedString,
                        fontStyle = if (isTablet) FontStyle.SUBHEADING_REGULAR else FontStyle.SUBHEADING_SMALL,
                        align = TextAlign.Center,
                        modifier = Modifier
                            .padding(spacingLarge)
                            .align(Alignment.Center)
                            .testTag("matching_pairs_fullscreen_preview_text")
                    )
                }
            }
        }
    }
}

private const val PREVIEW_IMAGE_LANDSCAPE =
    "https://media.wired.com/photos/64daad6b4a854832b16fd3bc/191:100/w_1280,c_limit/How-to-Choose-a-Laptop-August-2023-Gear.jpg"
private const val PREVIEW_IMAGE_PORTRAIT =
    "https://ih1.redbubble.net/image.781099530.6548/bg,f8f8f8-flat,750x,075,f-pad,750x1000,f8f8f8.jpg"

/**
 * Preview cards: 1 and 3 use a landscape image, 4 and 5 a portrait one; 1 and 4 carry ten words of
 * text, 3 and 5 none.
 */
internal fun previewData(case: Int): CardItem {
    val image = if (case == 1 || case == 3) PREVIEW_IMAGE_LANDSCAPE else PREVIEW_IMAGE_PORTRAIT
    val text = if (case == 1 || case == 4) loremIpsum(10) else ""
    return CardItem("id", text, image, image, false, IntOffset.Zero, false, null)
}
