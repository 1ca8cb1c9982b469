/*
 * Builds square onboarding filter cards in four forms: a clickable image card, a clickable card
 * with a title above its image, and two non-clickable boxes of the same shape and resting colour,
 * one plain and one with a centred bar as a loading placeholder. Each clickable card makes one
 * MutableInteractionSource, passes it to Button, hoverable and focusable, and collects pressed,
 * focused and hovered flags from it. Those flags feed the three remember helpers at the end, whose
 * State values are read during composition into the button colours and BorderStroke. Every form
 * sizes itself from FilterCardSize in the same way: MAX gives a square filling the parent, any
 * other entry gives a fixed square of that many dp.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SPACING_LARGE
import com.prinelix.android.ui.common.widjets.compose.SPACING_MEDIUM
import com.prinelix.android.ui.common.widjets.compose.SPACING_SMALL
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItem

@Composable
fun FilterCardItem(
    filterItem: FilterItem,
    size: FilterCardSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same source across recompositions, so the pressed, focused and hovered
    // flags collected from it are not reset on each recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // The three helpers get the same flags, so one interaction picks all three values; pressed and
    // focused together gives BackgroundSelected, StatusDefault border and width 2.
    val backgroundColor =
        rememberCardBackgroundColor(isPressed = isPressed, isFocused = isFocused, isHovered = isHovered)
    val borderColor =
        rememberCardBorderColor(isPressed = isPressed, isFocused = isFocused, isHovered = isHovered)
    val borderWidth =
        rememberCardBorderWidth(isPressed = isPressed, isFocused = isFocused, isHovered = isHovered)

    // The MAX branch never reads size.value, so its -1 is not used as a length; other entries give
    // a square, e.g. S gives 104.dp by 104.dp.
    val sizeModifier = if (size == FilterCardSize.MAX) modifier
        .aspectRatio(1f) // ширина = высота
        .fillMaxSize(1f) // занимает всю ширину родителя
    else {
        modifier
            .size(size.value.dp)
    }

    // elevation = null gives the button no shadow, so only the container colour and border show
    // the state; hoverable and focusable share the button's source, so hover and focus changes
    // reach the flags above.
    Button(
        onClick = onClick,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(Radius.RADIUS_X6.value),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.value.value,
        ),
        elevation = null,
        border = BorderStroke(
            width = borderWidth.value.dp,
            color = borderColor.value.value
        ),
        modifier = sizeModifier.hoverable(interactionSource).focusable(
            true,
            interactionSource = interactionSource
        ),
        contentPadding = PaddingValues(SPACING_MEDIUM),
        content = {
            loadImageCompose(
                data = ImageData.ImageUrl(url = filterItem.imageUrl),
                modifier = Modifier.fillMaxSize().testTag("${filterItem.englishName}_image"),
                contentDescription = filterItem.text,
            )
        }
    )
}

/**
 * Draws only the card's rounded BackgroundElevation4 shape at the chosen size, with no content,
 * border or click handling.
 */
@Composable
fun FilterCardBackground(
    size: FilterCardSize,
    modifier: Modifier = Modifier,
) {
    val sizeModifier = if (size == FilterCardSize.MAX) modifier
        .aspectRatio(1f) // ширина = высота
        .fillMaxSize(1f) // занимает всю ширину родителя
    else {
        modifier
            .size(size.value.dp)
    }
    Box(
        modifier = sizeModifier
            .roundedBackground(
                color = Colors.BackgroundElevation4,
                radius = Radius.RADIUS_X6
            )
    )
}

/**
 * Like FilterCardItem, but stacks a one-line title above the image and lets the caller add space
 * under the image.
 */
@Composable
fun FilterCardTitledItem(
    filterItem: FilterItem,
    size: FilterCardSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageMaxBottomPadding: Dp? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val backgroundColor =
        rememberCardBackgroundColor(isPressed = isPressed, isFocused = isFocused, isHovered = isHovered)
    val borderColor =
        rememberCardBorderColor(isPressed = isPressed, isFocused = isFocused, isHovered = isHovered)
    val borderWidth =
        rememberCardBorderWidth(isPressed = isPressed, isFocused = isFocused, isHovered = isHovered)

    val sizeModifier = if (size == FilterCardSize.MAX) modifier
        .aspectRatio(1f) // ширина = высота
        .fillMaxSize(1f) // занимает всю ширину родителя
    else {
        modifier
            .size(size.value.dp)
    }

    // orEmpty() turns a null englishName into an empty string, giving the tag "card_" rather than
    // failing.
    val filterItemModifier = sizeModifier.testTag("card_" + filterItem.englishName.orEmpty())

    // The content padding sets only start, top and end, so bottom padding is zero and the image
    // reaches the card's bottom edge unless imageMaxBottomPadding is given.
    Button(
        onClick = onClick,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(Radius.RADIUS_X6.value),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.value.value,
        ),
        elevation = null,
        border = BorderStroke(
            width = borderWidth.value.dp,
            color = borderColor.value.value
        ),
        modifier = filterItemModifier.hoverable(interactionSource).focusable(
            true,
            interactionSource = interactionSource
        ),
        contentPadding = PaddingValues(
            start = SPACING_SMALL,
            top = SPACING_MEDIUM,
            end = SPACING_SMALL
        ),
        content = {
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // maxLines = 1 keeps the title one line high, so the image below gets a
                // predictable share of the card's height.
                UULATextViewCompose(
                    text = filterItem.text,
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    maxLines = 1,
                    modifier = Modifier.testTag(filterItem.englishName + "_title")
                )

                // matchHeightConstraintsFirst makes the image square from the height left after
                // the title, rather than from the full card width.
                val imageModifier = Modifier
                    .aspectRatio(1f, matchHeightConstraintsFirst = true)

                // A non-null imageMaxBottomPadding adds space under the image inside its square;
                // null adds none.
                loadImageCompose(
                    data = ImageData.ImageUrl(url = filterItem.imageUrl),
                    modifier = (if (imageMaxBottomPadding != null)
                        imageModifier.padding(bottom = imageMaxBottomPadding)
                    else
                        imageModifier).testTag("${filterItem.englishName}_image"),
                    contentDescription = filterItem.text,
                )
            }
        }
    )
}

/**
 * Loading placeholder with the same size and background as a card, holding a centred 97×24 dp bar
 * in a darker elevation colour.
 */
@Composable
fun FilterCardSkeleton(
    size: FilterCardSize,
    modifier: Modifier = Modifier,
) {
    val sizeModifier = if (size == FilterCardSize.MAX) modifier
        .aspectRatio(1f) // ширина = высота
        .fillMaxSize(1f) // занимает всю ширину родителя
    else {
        modifier
            .size(size.value.dp)
    }
    Box(
        modifier = sizeModifier
            .roundedBackground(
                color = Colors.BackgroundElevation4,
                radius = Radius.RADIUS_X6
            ),
        contentAlignment = Alignment.Center
    ) {
        // The top padding is part of the centred child, so the bar sits SPACING_LARGE / 2 below
        // the card's centre; with SPACING_LARGE at 16.dp it sits 8.dp lower.
        Box(
            modifier = Modifier
                .padding(top = SPACING_LARGE)
                .width(97.dp)
                .height(24.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation5,
                    radius = Radius.RADIUS_X2
                )
        )
    }
}

// Returns the colour of the card background for the current interaction state
@Composable
fun rememberCardBackgroundColor(
    isPressed: Boolean,
    isFocused: Boolean,
    isHovered: Boolean,
): State<Colors> {
    // Keying remember on all three flags rebuilds the derived state whenever one flag changes, so
    // the returned State always matches the latest combination.
    return remember(
        isPressed,
        isFocused,
        isHovered,
    ) {
        derivedStateOf {
            // The branches are checked in order, so pressing outranks focus and hover; every state
            // except pressed uses the same resting colour.
            when {
                isPressed -> Colors.BackgroundSelected
                isFocused -> Colors.BackgroundElevation4
                isHovered -> Colors.BackgroundElevation4
                else -> Colors.BackgroundElevation4
            }
        }
    }
}

// Returns the colour of the card border for the current interaction state
@Composable
fun rememberCardBorderColor(
    isPressed: Boolean,
    isFocused: Boolean,
    isHovered: Boolean,
): State<Colors> {
    return remember(
        isPressed,
        isFocused,
        isHovered,
    ) {
        derivedStateOf {
            // Focus and hover both highlight the border, but pressing is checked first, so a
            // pressed card shows the default border even while it is focused.
            when {
                isPressed -> Colors.StatusDefault
                isFocused -> Colors.StatusHighlight
                isHovered -> Colors.StatusHighlight
                else -> Colors.StatusDefault
            }
        }
    }
}

// Returns the border width in dp; only the focus state affects it
@Composable
fun rememberCardBorderWidth(
    isPressed: Boolean,
    isFocused: Boolean,
    isHovered: Boolean,
): State<Int> {
    return remember(
        isPressed,
        isFocused,
        isHovered,
    ) {
        derivedStateOf {
            // isPressed and isHovered are keys only, and the width is 2 whenever the card is
            // focused, whatever the other flags.
            when {
                isFocused -> 2
                else -> 1
            }
        }
    }
}
