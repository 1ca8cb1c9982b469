/*
 * A tuning screen for radial gradients: four sliders set optional overrides for radius multiplier,
 * colour start, colour end and offset, and a text field sets the grid's column count. The values
 * live in remembered state inside RadialGradientScreen and are passed as plain arguments to
 * GradientsGrid on every recomposition. GradientsGrid draws sixteen fixed presets, and every cell
 * gets the same overrides. Null means "not set", so Reset puts the four values back to null. The
 * gradient widget then receives null rather than the numbers the sliders show by default.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radialGradient

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.smallSpacing
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.radialGradient.GradientSaturation
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradient
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradientBackground
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue

/**
 * Owns all tuning state and hands it down in a single pass, so moving any slider recomposes the
 * grid with the new value. goBack is only called from the toolbar's leading button.
 */
@Composable
fun RadialGradientScreen(
    goBack: () -> Unit
) {
    // Each override is nullable so that "never touched" stays distinct from any chosen number. The
    // slider can only draw a Float, so it shows a fallback position while the state itself stays
    // null.
    val radiusMultiplier = remember {
        mutableStateOf<Float?>(null)
    }
    val colorStartPercent = remember {
        mutableStateOf<Float?>(null)
    }
    val colorEndPercent = remember {
        mutableStateOf<Float?>(null)
    }
    val offsetPercent = remember {
        mutableStateOf<Float?>(null)
    }
    // Holds the raw text field value, seeded with "4". It is parsed into a number only where the
    // grid is built, so any text can be typed without breaking this state.
    val columnCountState = rememberTextFieldValue("4")

    Column(modifier = Modifier
        .fillMaxSize()) {
        // Reset clears only the four slider overrides. The column count text is left as typed.
        UULAToolbar(
            leadingButton = ToolbarButton.defaultImageButton { goBack() },
            titleArrangement = ToolbarTitle.SmallTitle("Radial Gradient"),
            trailingButton = ToolbarButton.TextButton(
                text = "Reset",
                true,
                onClick = {
                    radiusMultiplier.value = null
                    colorStartPercent.value = null
                    colorEndPercent.value = null
                    offsetPercent.value = null
                }
            )
        )
        // Edits update the stored value directly. Input is not filtered here; invalid text is
        // handled when it is parsed for the grid.
        textField(
            value = columnCountState.value,
            onValueChange = {
                columnCountState.value = it
            },
            placeholder = "Column number",
        )
        // The label prints the nullable value as it is, so it reads "null" until the slider is
        // first moved or after Reset. It does not show the slider's fallback of 1.5.
        FontText(
            text =  "Radius multiplier: ${radiusMultiplier.value}",
            fontStyle = FontStyle.FOCUS_SMALL,
        )
        // When the state is null the thumb sits at 1.5 inside the 0.5 to 5.0 range. Dragging it
        // stores a real number, which from then on is passed to every gradient.
        Slider(
            value = radiusMultiplier.value ?: 1.5f,
            valueRange = 0.5f..5.0f,
            onValueChange = { newValue ->
                radiusMultiplier.value = newValue
            },
            modifier = Modifier
                .padding(horizontal = spacing)
                .fillMaxWidth()
        )
        FontText(
            text =  "Color start position: ${colorStartPercent.value}",
            fontStyle = FontStyle.FOCUS_SMALL,
        )
        // Start position shares the 0 to 1 range with the end slider and falls back to 0. Nothing
        // here keeps start at or below end, so both can be dragged past each other.
        Slider(
            value = colorStartPercent.value ?: 0f,
            valueRange = 0.0f..1.0f,
            onValueChange = { newValue ->
                colorStartPercent.value = newValue
            },
            modifier = Modifier
                .padding(horizontal = spacing)
                .fillMaxWidth()
        )
        FontText(
            text =  "Color end position: ${colorEndPercent.value}",
            fontStyle = FontStyle.FOCUS_SMALL,
        )
        // End position falls back to 1, so untouched start and end sliders show the full 0 to 1
        // span.
        Slider(
            value = colorEndPercent.value ?: 1f,
            valueRange = 0.0f..1.0f,
            onValueChange = { newValue ->
                colorEndPercent.value = newValue
            },
            modifier = Modifier
                .padding(horizontal = spacing)
                .fillMaxWidth()
        )
        FontText(
            text =  "Offset percent: ${offsetPercent.value}",
            fontStyle = FontStyle.FOCUS_SMALL,
        )
        // Offset falls back to 0 within 0 to 1. As with the others, the grid keeps receiving null
        // until the slider is moved.
        Slider(
            value = offsetPercent.value ?: 0f,
            valueRange = 0.0f..1.0f,
            onValueChange = { newValue ->
                offsetPercent.value = newValue
            },
            modifier = Modifier
                .padding(horizontal = spacing)
                .fillMaxWidth()
        )

        // Non-numeric text falls back to 4 columns. For example, "" or "3 " with a trailing space
        // gives null from toIntOrNull and so 4, while "2" gives a two-column grid. The four
        // overrides pass through unchanged, null included.
        GradientsGrid(
            columns = columnCountState.value.text.toIntOrNull()?.takeIf { it > 0 } ?: 4,
            radiusMultiplier = radiusMultiplier.value,
            colorStartPosition = colorStartPercent.value,
            colorEndPosition = colorEndPercent.value,
            offsetPercent = offsetPercent.value
        )
    }
}

/**
 * Lays out the preset gradients in a fixed-column grid and applies the same four optional
 * overrides to each cell. Which presets are shown never depends on the arguments.
 */
@Composable
fun GradientsGrid(
    modifier: Modifier = Modifier,
    radiusMultiplier: Float?,
    colorStartPosition: Float?,
    colorEndPosition: Float?,
    offsetPercent: Float?,
    columns: Int
) {
    // remember has no keys, so the list is built once and kept across recompositions; changing the
    // overrides or column count does not rebuild it. There are four colours, each tied to one
    // alignment and paired with the same second colour, and each colour appears at four
    // saturations in increasing order. With the default 4 columns, each row therefore shows one
    // colour from LOW to ULTRA.
    val gradients = remember {
        listOf(
            //Cyan
            RadialGradient(
                color1 = ColorPrimitives.Cyan150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_START,
                intensity = GradientSaturation.LOW
            ),
            RadialGradient(
                color1 = ColorPrimitives.Cyan150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_START,
                intensity = GradientSaturation.MEDIUM
            ),
            RadialGradient(
                color1 = ColorPrimitives.Cyan150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_START,
                intensity = GradientSaturation.HIGH
            ),
            RadialGradient(
                color1 = ColorPrimitives.Cyan150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_START,
                intensity = GradientSaturation.ULTRA
            ),
            //Orange
            RadialGradient(
                color1 = ColorPrimitives.Orange150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.START,
                intensity = GradientSaturation.LOW
            ),
            RadialGradient(
                color1 = ColorPrimitives.Orange150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.START,
                intensity = GradientSaturation.MEDIUM
            ),
            RadialGradient(
                color1 = ColorPrimitives.Orange150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.START,
                intensity = GradientSaturation.HIGH
            ),
            RadialGradient(
                color1 = ColorPrimitives.Orange150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.START,
                intensity = GradientSaturation.ULTRA
            ),
            //Blue
            RadialGradient(
                color1 = ColorPrimitives.Blue150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.BOTTOM_START,
                intensity = GradientSaturation.LOW
            ),
            RadialGradient(
                color1 = ColorPrimitives.Blue150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.BOTTOM_START,
                intensity = GradientSaturation.MEDIUM
            ),
            RadialGradient(
                color1 = ColorPrimitives.Blue150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.BOTTOM_START,
                intensity = GradientSaturation.HIGH
            ),
            RadialGradient(
                color1 = ColorPrimitives.Blue150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.BOTTOM_START,
                intensity = GradientSaturation.ULTRA
            ),
            //Green
            RadialGradient(
                color1 = ColorPrimitives.Green150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_END,
                intensity = GradientSaturation.LOW
            ),
            RadialGradient(
                color1 = ColorPrimitives.Green150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_END,
                intensity = GradientSaturation.MEDIUM
            ),
            RadialGradient(
                color1 = ColorPrimitives.Green150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_END,
                intensity = GradientSaturation.HIGH
            ),
            RadialGradient(
                color1 = ColorPrimitives.Green150.value,
                color2 = ColorPrimitives.Grey020.value,
                alignment = BlurredGradientAlignment.TOP_END,
                intensity = GradientSaturation.ULTRA
            )
        )
    }

    // GridCells.Fixed splits the width evenly among the parsed column count. With 16 items and 3
    // columns, for example, the grid has six rows and the last row holds one cell.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize(),
    ) {
        // Every cell is drawn with the same overrides, so differences between cells come only from
        // each preset's colour, alignment and saturation. Because fillMaxWidth comes before size,
        // the width stays the padded cell width and only the 100.dp height takes effect.
        items(gradients) { gradient ->
            RadialGradientBackground(
                modifier = Modifier
                    .padding(smallSpacing)
                    .fillMaxWidth()
                    .size(100.dp),
                radialGradient = gradient,
                radiusMultiplier = radiusMultiplier,
                colorStartPosition = colorStartPosition,
                colorEndPosition = colorEndPosition,
                offsetPercent = offsetPercent
            )
        }
    }
}
