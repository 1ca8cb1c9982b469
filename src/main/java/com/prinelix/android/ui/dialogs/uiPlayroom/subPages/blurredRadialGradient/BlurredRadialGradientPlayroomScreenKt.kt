/*
 * Builds an interactive preview screen for BlurredRadialGradient. The user edits offset,
 * alignment, color, the two radii and two alpha values, and the same settings go to a blurred
 * preview and a fallback preview. All settings are remembered Compose state inside
 * BlurredRadialGradientPlayroomScreen, so any control change recomposes both previews with the new
 * values. ModeSelectorGrid is a stateless picker that only reports taps; the screen owns the
 * selected alignment and passes it back in. The blurred preview and its alpha slider appear only
 * when isBlurSupported() returns true, while the fallback preview is always shown.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.blurredRadialGradient

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.arch.utils.ext.cursorPosition
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRadialGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.CustomTextField
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.screenPadding
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue

/**
 * goBack is invoked only from the toolbar's left button. Every setting is remembered state, so
 * when this composable leaves composition its settings are dropped, and composing it again starts
 * from the initial values.
 */
@Composable
fun BlurredRadialGradientPlayroomScreen(
    goBack: () -> Unit
) {
    // Starts at the first ColorPrimitives entry. The swatch row below has no selection highlight,
    // so the chosen color is visible only through the previews.
    var gradientColor by remember { mutableStateOf(ColorPrimitives.entries.first()) }
    var gradientAlignment by remember { mutableStateOf(BlurredGradientAlignment.CENTER) }
    // Held as an Int although the slider works in floats. The initial 50 equals the slider's lower
    // bound, so the thumb starts at the far left.
    var gradientRadius by remember { mutableStateOf(50) }
    // Same pattern as gradientRadius, but its slider range is 50..200.
    var blurRadius by remember { mutableStateOf(50) }
    // Offsets are kept as text field values so that typed input survives recomposition; both start
    // at "0".
    val gradientOffsetX = rememberTextFieldValue("0")
    val gradientOffsetY = rememberTextFieldValue("0")

    // Passed as alpha to both previews. Its slider exists only when blur is supported; otherwise
    // it stays at 0.5.
    var iosAlpha by remember { mutableStateOf(0.5f) }
    // Passed as fallbackAlpha to both previews, and its slider is always shown.
    var androidAlpha by remember { mutableStateOf(0.5f) }


    // The column scrolls vertically, so any child that scrolls in the same direction must have a
    // bounded height; see the grid in ModeSelectorGrid.
    Column(
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .tabletContentMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = screenPadding)
    ) {
        UULAToolbar(
            leftButton = ToolbarButton.defaultImageButton(onClick = { goBack() }),
            title = ToolbarTitle.SmallTitle("Rounded blurred gradient")
        )

        // Both text fields use weight(1f), so after the labels take their natural width, the
        // remaining row width is split evenly between X and Y.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            modifier = Modifier
        ) {
            FontText("Center Offset", FontStyle.FOCUS_SMALL)
            FontText("X:", FontStyle.FOCUS_MEDIUM)
            // Each keystroke replaces the whole stored value. The Number keyboard type only
            // changes the soft keyboard layout and does not reject other characters.
            CustomTextField(
                state = gradientOffsetX.value,
                label = "X",
                modifier = Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = {
                    gradientOffsetX.value = it
                }
            )
            FontText("Y:", FontStyle.FOCUS_MEDIUM)
            CustomTextField(
                state = gradientOffsetY.value,
                label = "Y",
                modifier = Modifier.weight(1f),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = {
                    gradientOffsetY.value = it
                }
            )
        }

        FontText("Alignment", FontStyle.FOCUS_SMALL)
        // The grid reports a tapped alignment and this lambda stores it. The grid then recomposes
        // with the new selectedMode, which moves the highlight.
        ModeSelectorGrid(
            selectedMode = gradientAlignment,
            onModeSelected = { gradientAlignment = it }
        )

        FontText("Color", FontStyle.FOCUS_SMALL)
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
            contentPadding = PaddingValues(itemSpacing),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Every ColorPrimitives value becomes a 30dp square swatch. Tapping one replaces
            // gradientColor, and both previews recompose with it.
            items(ColorPrimitives.values()) { color ->
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .background(
                            color = color.value,
                            shape = RectangleShape
                        )
                        .clickable { gradientColor = color }
                )
            }
        }
        FontText("Gradient radius: ${gradientRadius}", FontStyle.FOCUS_SMALL)
        // toInt truncates the slider's float, e.g. dragging to 123.7 stores 123. The label and the
        // value passed to the gradient are therefore whole numbers within 50..300.
        Slider(
            value = gradientRadius.toFloat(),
            onValueChange = { gradientRadius = it.toInt() },
            valueRange = 50f..300f,
            modifier = Modifier.fillMaxWidth()
        )

        FontText("Blur radius: ${blurRadius}", FontStyle.FOCUS_SMALL)
        // Truncated the same way, e.g. 87.9 becomes 87, within 50..200.
        Slider(
            value = blurRadius.toFloat(),
            onValueChange = { blurRadius = it.toInt() },
            valueRange = 50f..200f,
            modifier = Modifier.fillMaxWidth()
        )

        // Hides the blurred alpha slider when isBlurSupported() returns false, since the blurred
        // preview that uses it is hidden then too.
        if (isBlurSupported()) {
            FontText("Color Alpha Blurred (new api): $iosAlpha", FontStyle.FOCUS_SMALL)
            Slider(
                value = iosAlpha,
                onValueChange = { iosAlpha = it },
                valueRange = 0f..1f,
                modifier = Modifier.fillMaxWidth()
            )
        }

        FontText("Color Alpha (old api): $androidAlpha", FontStyle.FOCUS_SMALL)
        Slider(
            value = androidAlpha,
            onValueChange = { androidAlpha = it },
            valueRange = 0f..1f,
            modifier = Modifier.fillMaxWidth()
        )

        if (isBlurSupported()) {
            FontText("Result: blurred (new api)", FontStyle.FOCUS_SMALL)
            // padding comes before clip, so the padding stays outside the rounded area. clip comes
            // before background and the child, so both the backdrop and the gradient drawn inside
            // are cut to the RADIUS_X6 corners. The fixed 200dp height gives the gradient a
            // bounded area.
            Box(
                Modifier
                    .padding(screenPadding)
                    .clip(RoundedCornerShape(Radius.RADIUS_X6.value))
                    .background(
                        color = Colors.BackgroundElevation2.value,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(1f)
                    .height(200.dp)
            ) {

                // The offset comes from each text field value's cursorPosition. This preview
                // receives the same settings as the fallback preview below, and only useFallbackUI
                // differs, so the two boxes compare both modes with identical input.
                BlurredRadialGradient(
                    useFallbackUI = false,
                    blurredGradientAlignment = gradientAlignment,
                    color = gradientColor,
                    gradientRadius = gradientRadius,
                    blurRadius = blurRadius,
                    offset = OffsetDP(
                        x = gradientOffsetX.value.cursorPosition(),
                        y = gradientOffsetY.value.cursorPosition()
                    ),
                    alpha = iosAlpha,
                    fallbackAlpha = androidAlpha
                )
            }
        }

        // Shown regardless of isBlurSupported, so the fallback mode can be previewed on every
        // device.
        FontText("Result: gradient (old api)", FontStyle.FOCUS_SMALL)
        Box(
            Modifier
                .padding(screenPadding)
                .clip(RoundedCornerShape(Radius.RADIUS_X6.value))
                .background(
                    color = Colors.BackgroundElevation2.value,
                    shape = RectangleShape
                )
                .fillMaxWidth(1f)
                .height(200.dp)
        ) {

            // Same arguments as the blurred preview but with useFallbackUI = true. Both alphas are
            // passed to each preview, even though each alpha's slider is labelled for one API.
            BlurredRadialGradient(
                useFallbackUI = true,
                blurredGradientAlignment = gradientAlignment,
                color = gradientColor,
                gradientRadius = gradientRadius,
                blurRadius = blurRadius,
                offset = OffsetDP(
                    x = gradientOffsetX.value.cursorPosition(),
                    y = gradientOffsetY.value.cursorPosition()
                ),
                alpha = iosAlpha,
                fallbackAlpha = androidAlpha
            )
        }
    }
}

/**
 * Draws one tile per BlurredGradientAlignment entry and reports taps through onModeSelected,
 * without changing any state itself.
 */
@Composable
fun ModeSelectorGrid(
    selectedMode: BlurredGradientAlignment,
    onModeSelected: (BlurredGradientAlignment) -> Unit
) {
    val modes = BlurredGradientAlignment.entries
    // The fixed 200dp height is required because this lazy grid sits inside a vertically scrolling
    // column, and a lazy layout given unbounded height in its own scroll direction throws at
    // measure time. With three columns, rows that do not fit in 200dp scroll inside the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
    ) {
        // Items are addressed by index into entries, so tiles follow enum declaration order,
        // filling rows left to right three at a time.
        items(modes.size) { index ->
            val alignment = modes[index]
            // Each tile is twice as wide as it is tall. The selected alignment is filled with
            // Blue400 and every other tile with Grey040, compared by enum equality.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .aspectRatio(2f)
                    .background(
                        color = if (alignment == selectedMode)
                            ColorPrimitives.Blue400.value
                        else
                            ColorPrimitives.Grey040.value,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable { onModeSelected(alignment) },
                contentAlignment = Alignment.Center
            ) {
                // Shows the raw enum constant name as the tile label.
                FontText(
                    text = alignment.name,
                    fontStyle = FontStyle.BODY_REGULAR
                )
            }
        }
    }
}
