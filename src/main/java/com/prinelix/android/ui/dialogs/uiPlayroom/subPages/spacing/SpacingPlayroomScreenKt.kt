/*
 * Builds a playroom page that previews every spacing token. SpacingScreen puts a toolbar above
 * Spacings, which turns a fixed list of eighteen Dp values into lazy rows. Each SpacingRow passes
 * the same Dp to three pieces: a drawn bar of that width, its whole dp number, and a label in
 * token style. No state is held, so every piece is recomputed from the constant list.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacing01
import com.prinelix.android.ui.common.widjets.compose.spacing02
import com.prinelix.android.ui.common.widjets.compose.spacing03
import com.prinelix.android.ui.common.widjets.compose.spacing04
import com.prinelix.android.ui.common.widjets.compose.spacing05
import com.prinelix.android.ui.common.widjets.compose.spacing06
import com.prinelix.android.ui.common.widjets.compose.spacing07
import com.prinelix.android.ui.common.widjets.compose.spacing08
import com.prinelix.android.ui.common.widjets.compose.spacing09
import com.prinelix.android.ui.common.widjets.compose.spacing10
import com.prinelix.android.ui.common.widjets.compose.spacing11
import com.prinelix.android.ui.common.widjets.compose.spacing12
import com.prinelix.android.ui.common.widjets.compose.spacing13
import com.prinelix.android.ui.common.widjets.compose.spacing14
import com.prinelix.android.ui.common.widjets.compose.spacing15
import com.prinelix.android.ui.common.widjets.compose.spacing16
import com.prinelix.android.ui.common.widjets.compose.spacing17
import com.prinelix.android.ui.common.widjets.compose.spacing18
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle

@Composable
fun SpacingScreen(goBack: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The start button only calls goBack, so the caller decides what going back means.
            UULAToolbar(
                startContent = ToolbarButton.defaultButton { goBack() },
                title = ToolbarTitle.SmallTitle(text = "Spacing")
            )
            Spacings()
        }
    }
}

@Composable
fun Spacings() {
    // List order is display order. The list is rebuilt on each recomposition of Spacings.
    val spacings = listOf(
        spacing01,
        spacing02,
        spacing03,
        spacing04,
        spacing05,
        spacing06,
        spacing07,
        spacing08,
        spacing09,
        spacing10,
        spacing11,
        spacing12,
        spacing13,
        spacing14,
        spacing15,
        spacing16,
        spacing17,
        spacing18
    )
    LazyColumn {
        // No key is given, so rows are tracked by position, and a repeated value would simply show
        // twice.
        items(spacings) { spacing ->
            SpacingRow(space = spacing)
        }
    }
}

@Composable
fun SpacingRow(space: Dp) {
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 2f and 1f split the row's width, inside its 16dp padding, two to one between the
        // bar-plus-number group and the token label. A very wide bar can therefore crowd the
        // number within its share.
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SpacingBar(space = space)
            DpLabel(space = space)
        }
        SpacingLabel(
            space = space,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun SpacingLabel(
    space: Dp,
    modifier: Modifier
) {
    // toInt drops any fraction, so 6.5dp is treated as 6 here and in the later division.
    val spacing = space.value.toInt()
    // Token multiplier in 4dp steps; anything below 4dp is shown as a half step.
    val multiplier = if (spacing < 4) {
        "05"
    } else {
        (spacing / 4).toString()
    }
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // Worked examples: 16dp gives 16 / 4 = 4, shown as "spacing-4x". 2dp is below 4 and shows
        // "spacing-05x". 6dp gives 1 through integer division, so values that are not multiples of
        // 4 share a label with the step below.
        FontText(
            text = "spacing-${multiplier}x",
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier
                .roundedBackground(
                    backgroundColor = Colors.BackgroundElevation3,
                    radius = Radius.RADIUS_X1
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 2.dp
                )
        )
    }
}

@Composable
fun DpLabel(space: Dp) {
    // This uses the same truncation as SpacingLabel, so the number and the label always start from
    // the same whole dp value.
    FontText(
        text = "${space.value.toInt()} dp",
        fontStyle = FontStyle.FOCUS_MEDIUM,
    )
}

@Composable
fun SpacingBar(space: Dp) {
    // The fixed 8dp height is what the fillMaxHeight children stretch to. Without it, the boxes,
    // which have no content, would have no height.
    Row(
        modifier = Modifier
            .height(8.dp)
    ) {
        // White 1dp end ticks mark the edges of the measured gap, so the whole bar is space plus
        // 2dp wide.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(Color.White)
        )
        // Only this box's width depends on the token value. A zero value leaves the two ticks side
        // by side.
        Box(
            Modifier
                .fillMaxHeight()
                .width(space)
                .background(Colors.TextAccentNegative.value)
                .alpha(0.4f)
        )
        // This is the closing tick, matching the first one so the gap is bounded on both sides.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(Color.White)
        )
    }
}
