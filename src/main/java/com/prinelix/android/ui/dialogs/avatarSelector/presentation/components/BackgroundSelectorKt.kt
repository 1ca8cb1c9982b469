/*
 * Draws the background colour picker. backgroundSelector passes everything straight to
 * backgroundRow, which lays out one backgroundItem per colour string across the full width. A
 * tapped swatch reports its own string through onBackgroundSelected. The selection is plain string
 * equality against selectedBackground, so the caller keeps the chosen value and must recompose
 * with it for the border to move. backgroundTitle is a separate heading that carries its own top
 * spacing.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.toColorLong
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.sectionSpacing
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders an individual background color item with selection state.
 *
 * Displays a colored box styled with border that indicates:
 * - Selected state (active border)
 * - Pressed state (low-opacity border)
 * - Default state (transparent border)
 *
 * The color item has rounded corners matching the design system Radius tokens.
 *
 * @param selected Whether this background is currently selected.
 * @param background Color string of the background.
 * @param onClick Callback invoked when item is clicked.
 * @param modifier Modifier for layout customization and sizing.
 */
@Composable
fun backgroundItem(
    selected: Boolean,
    background: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Each swatch owns its source, shared with clickableWithoutRipple, so only the swatch being
    // touched shows the pressed border.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
        modifier = modifier
            .border(
                width = 2.dp,
                color = when {
                    // Selection takes priority over press, so tapping the colour that is already
                    // selected keeps the full active border, and unselected swatches show the
                    // low-opacity border only while held.
                    selected -> Colors.BorderBasicActive.value
                    isPressed -> Colors.BorderBasicActiveLow.value
                    else -> Color.Transparent
                },
                shape = Radius.RADIUS_X4.roundedCornerShape()
            )
            .clickableWithoutRipple(
                interactionSource = interactionSource,
                onClick = { onClick() }
            )
    ) {
        // The inner box is inset by sectionSpacing before it fills, so the colour fill sits inside
        // the 2.dp border with a gap around it. It uses the smaller RADIUS_X2 corners inside the
        // outer RADIUS_X4 border shape.
        Box(Modifier
            .padding(sectionSpacing)
            .fillMaxSize()
            .roundedBackground(Color(background.toColorLong()), Radius.RADIUS_X2))
    }
}

/**
 * Displays the background title heading.
 */
@Composable
fun backgroundTitle() {
    // The top padding puts sectionSpacing between this heading and whatever is placed before it.
    FontText(
        // string resource id
        text = stringResource(2132017219),
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        modifier = Modifier.padding(top = sectionSpacing)
    )
}

/**
 * Horizontal row of background color items.
 *
 * On tablets items are separated by a fixed gap; otherwise they are spread with space between.
 *
 * @param horizontalPadding Width and height of each color item.
 * @param verticalPadding Gap between items on tablets.
 * @param selectedBackground Color string of the currently selected background.
 * @param availableBackgrounds List of available color strings.
 * @param onBackgroundSelected Callback with the selected color string.
 * @param modifier Additional modifier for container customization.
 */
@Composable
fun backgroundRow(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    selectedBackground: String,
    availableBackgrounds: ImmutableList<String>,
    onBackgroundSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row takes the whole width, which is what lets SpaceBetween push the first and last
    // swatches to the edges.
    Row(
        modifier = modifier
            .fillMaxWidth(1f),
        horizontalArrangement = if (isTablet()) {
            // Gaps are fixed and the swatches are packed at the start. For example, 5 swatches of
            // 40.dp with a 12.dp gap take 5*40 + 4*12 = 248.dp, and the rest of the width stays
            // empty.
            Arrangement.spacedBy(verticalPadding)
        } else {
            // The leftover width is shared evenly between swatches, so gaps grow or shrink with
            // the screen width, and a single swatch sits at the start.
            Arrangement.SpaceBetween
        }
    ) {
        // Strings are compared exactly, so a colour written with different case than
        // selectedBackground is not marked, and repeated entries would all show as selected. Each
        // swatch gets the row's modifier again, followed by the size.
        availableBackgrounds.forEach { background ->
            backgroundItem(
                selected = selectedBackground == background,
                background = background,
                modifier = modifier.then(Modifier.size(horizontalPadding)),
                onClick = { onBackgroundSelected(background) }
            )
        }
    }
}

/**
 * Background selector showing the row of available background colors.
 *
 * @param horizontalPadding Width and height of each color item.
 * @param verticalPadding Gap between items on tablets.
 * @param selectedBackground Color string of currently selected background.
 * @param availableBackgrounds Immutable list of background color strings.
 * @param onBackgroundSelected Callback with the selected color string.
 */
@Composable
public fun backgroundSelector(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    selectedBackground: String,
    availableBackgrounds: ImmutableList<String>,
    onBackgroundSelected: (String) -> Unit,
) {
    // Every argument is passed through unchanged, and the row's own modifier stays at its default
    // here.
    backgroundRow(
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        selectedBackground = selectedBackground,
        availableBackgrounds = availableBackgrounds,
        onBackgroundSelected = onBackgroundSelected
    )
}
