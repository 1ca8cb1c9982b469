/*
 * Draws the card faces of a matching-pairs memo game in Jetpack Compose. MemoCard chooses between
 * an image layout and a text-only layout, and the other composables draw the placeholder, the back
 * face and an empty background slot. In the image layout, onSizeChanged reports the card's inner
 * size and the text's height into state, and a derived value turns these into the maximum image
 * height. The image's load callbacks set a three-state flag that decides whether the image becomes
 * a square or gets an open-image pill. All measured sizes start at zero and only become real after
 * the first layout pass.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.R
import com.prinelix.android.arch.utils.AnnotatedStringHelper
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.arch.utils.ext.toTextUnit
import com.prinelix.android.ui.common.utils.typography.UULAFont
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.AutoSizeableText
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.contentPadding
import com.prinelix.android.ui.common.widjets.compose.itemSpacing

/**
 * Lower bound passed to heightIn for the image, so a loaded image keeps this minimum height
 * whatever the computed maximum is.
 */
internal val minImageHeight = 48.dp

@Composable
internal fun MemoCard(
    text: String,
    imageUrl: String?,
    cornerRadius: Dp,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // A null URL and an empty URL both lead to the text-only card, and onClick is passed on only
    // in the image branch.
    if (!imageUrl.isNullOrEmpty()) {
        MemoCardImage(
            text = text,
            imageUrl = imageUrl,
            cornerRadius = cornerRadius,
            modifier = modifier,
            onClick = onClick
        )
    } else {
        cardText(
            text = text,
            cornerRadius = cornerRadius,
            modifier = modifier
        )
    }
}

@Composable
private fun MemoCardImage(
    text: String,
    imageUrl: String,
    cornerRadius: Dp,
    modifier: Modifier,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .background(Colors.BackgroundBrandPrimaryLow.value, RoundedCornerShape(cornerRadius))
            .padding(contentPadding)
    ) {
        // Null before any callback and while loading, false after success, true after an error;
        // both the error sizing and the pill read it.
        var imageFailed by remember { mutableStateOf<Boolean?>(null) }
        // Height in pixels of the text, including its top padding, because onSizeChanged sits
        // outside padding in the chain.
        var textHeight by remember { mutableStateOf(0) }
        var boxSize by remember { mutableStateOf(IntSize.Zero) }
        // The text may take at most half of the card height; the image gets the rest.
        val itemSpacingPx = with(LocalDensity.current) { itemSpacing.toPx() }
        val maxHeightForImage by remember(textHeight, itemSpacingPx) {
            // The text counts for at most half the card. For example, a box 400 px high with text
            // 260 px high caps the text at 200, leaving 200 minus itemSpacing in pixels for the image.
            // derivedStateOf also reads boxSize, so the value updates once the box is measured.
            derivedStateOf {
                (boxSize.height - textHeight.coerceAtMost(boxSize.height / 2) - itemSpacingPx).toInt()
            }
        }

        // pillRef is constrained only when the image has loaded successfully.
        val (textRef, imageRef, pillRef) = createRefs()

        painterResource(R.drawable.ic_image_placeholder)

        // Measures the space available inside the card.
        Box(modifier = Modifier.fillMaxSize().onSizeChanged { boxSize = it })

        // minLines and maxLines are both 6, so the text reserves six lines while AutoSizeableText
        // picks a size from 11 to 40.
        AutoSizeableText(
            text = AnnotatedStringHelper.fromHtml(text).trim(),
            font = UULAFont.MEDIUM,
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { textHeight = it.height }
                .padding(top = itemSpacing)
                .constrainAs(textRef) {
                    // preferredWrapContent lets the text wrap its content but shrink to fit
                    // between the parent top and the image top.
                    height = Dimension.preferredWrapContent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(imageRef.top)
                }
                .testTag("matching_pairs_card_text"),
            maxLines = 6,
            maxFontSize = 40.toTextUnit(),
            minFontSize = 11.toTextUnit(),
            color = Colors.TextBasicMain.value,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.merge(
                TextStyle(lineHeight = 1.5.em)
            ),
        )

        // When the text is blank, the image has no upper height limit because it fills the card
        // alone. Otherwise the pixel maximum is converted to dp.
        var imageModifier = Modifier
            .clip(Radius.RADIUS_X4)
            .heightIn(
                min = minImageHeight,
                max = if (text.isBlank()) Dp.Unspecified else maxHeightForImage.pxToDpApp().dp
            )
        if (imageFailed == true) {
            // After an error the image is forced into a square whose side is the smaller of the
            // box width and the image maximum. For example, a width of 300 px and a maximum of 192
            // px give a 192 px square.
            val errorSize = minOf(boxSize.width, maxHeightForImage).pxToDpApp()
            imageModifier = imageModifier.size(errorSize.dp, errorSize.dp)
        }

        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(imageUrl),
            modifier = imageModifier
                .constrainAs(imageRef) {
                    // With text, the image is anchored only at the bottom. With blank text it is
                    // also linked to the top, and the 0.5 bias centres it vertically.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    if (text.isBlank()) {
                        top.linkTo(parent.top)
                        verticalBias = 0.5f
                    }
                }
                .testTag("matching_pairs_card_image"),
            contentScale = ContentScale.Fit,
            onLoading = { imageFailed = null },
            onSuccess = { imageFailed = false },
            onError = { imageFailed = true },
        )

        // The pill appears only after a successful load. It is set in the image's top-start
        // corner, inset by itemSpacing, and tapping it calls onClick.
        if (imageFailed == false) {
            Pill(
                text = "",
                colors = PillColors.TRANSPARENT,
                size = PillSize.L,
                iconRes = R.drawable.ic_open_image,
                modifier = Modifier.constrainAs(pillRef) {
                    start.linkTo(imageRef.start, margin = itemSpacing)
                    top.linkTo(imageRef.top, margin = itemSpacing)
                },
                onClick = onClick
            )
        }
    }
}

/**
 * Placeholder artwork is cropped and clipped to RADIUS_X6. The second Box is a later child, so its
 * dashed border draws over the image with the same radius.
 */
@Composable
internal fun cardPlaceholder(
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_matching_pairs_card_placeholder),
            contentDescription = "Card placeholder",
            modifier = Modifier
                .fillMaxSize()
                .clip(Radius.RADIUS_X6),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .dashedBorder(
                    color = Colors.UtilityOpacityLighten012.value,
                    radius = Radius.RADIUS_X6.value
                )
        )
    }
}

/**
 * Back face of a card, cropped to fill the modifier's bounds and clipped to the caller's corner
 * radius.
 */
@Composable
internal fun cardReverse(
    cornerRadius: Dp,
    modifier: Modifier,
) {
    val reverseShape = RoundedCornerShape(cornerRadius)
    Image(
        painter = painterResource(id = R.drawable.img_matching_pairs_card_reverse),
        contentDescription = "Card reverse",
        modifier = modifier.clip(reverseShape),
        contentScale = ContentScale.Crop,
    )
}


/**
 * Text-only face. The text fills the whole padded card and is centred. Without minLines,
 * auto-sizing works over the full card height instead of six reserved lines.
 */
@Composable
private fun cardText(
    text: String,
    cornerRadius: Dp,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(
                color = Colors.BackgroundBrandPrimaryLow.value,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        AutoSizeableText(
            text = AnnotatedStringHelper.fromHtml(text).trim(),
            font = UULAFont.MEDIUM,
            modifier = Modifier
                .fillMaxSize()
                .testTag("matching_pairs_card_text"),
            maxLines = 6,
            maxFontSize = 40.toTextUnit(),
            minFontSize = 11.toTextUnit(),
            color = Colors.TextBasicMain.value,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.merge(
                TextStyle(lineHeight = 1.5.em)
            ),
        )
    }
}

/**
 * Empty slot drawn as a plain rounded box in the elevation colour, with no content and no click
 * handling.
 */
@Composable
internal fun cardBackground(
    modifier: Modifier
) {
    Box(
        modifier = modifier.roundedBackground(
            color = Colors.BackgroundElevation3,
            radius = Radius.RADIUS_X4
        )
    )
}

/**
 * One-pixel dashed outline with rounded corners, drawn behind the content.
 */
private fun Modifier.dashedBorder(color: Color, radius: Dp): Modifier = drawBehind {
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius.toPx()),
        style = Stroke(width = 1f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()))),
    )
}
