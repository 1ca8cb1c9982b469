/*
 * Draws a notice banner. ZmNormalTip reads the container and text colours from the current Prism
 * theme and passes them to ZmBaseTip, which lays out a centred row with an optional leading icon
 * and a bold message that screen readers announce as it changes.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
fun ZmNormalTip(
    modifier: Modifier = Modifier,
    message: String,
    iconStart: (@Composable () -> Unit)? = null,
) {
    // Colours are read here from LocalZMPrismColors, so the tip follows whatever Prism theme
    // encloses it; callers needing other colours call ZmBaseTip directly.
    ZmBaseTip(
        modifier,
        message,
        LocalZMPrismColors.current.containerColor,
        LocalZMPrismColors.current.textColor,
        iconStart
    )
}

@Composable
fun ZmBaseTip(
    modifier: Modifier = Modifier,
    message: String,
    containerColor: Color,
    textColor: Color,
    iconStart: (@Composable () -> Unit)? = null
) {
    // Padding is 4.dp * 2, which is 8.dp on every side. It is applied after background, so the
    // fill also covers the padded area.
    Row(
        modifier = modifier
            .background(containerColor, shape = RectangleShape)
            .padding(4.dp * 2),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 8.dp gap appear only when iconStart is non-null; without it the message
        // sits alone, centred by the row.
        if (iconStart != null) {
            iconStart()
            Spacer(Modifier.width(8.dp))
        }
        // Line height is 5.sp * 4 = 20.sp for 14.sp text, which keeps spacing even when the
        // message wraps.
        Text(
            text = message,
            modifier = Modifier.clearAndSetSemantics {
                // clearAndSetSemantics replaces the Text's own semantics, so accessibility sees
                // only this description.
                contentDescription = message
                // An assertive live region makes screen readers interrupt current speech to
                // announce the message whenever it changes.
                liveRegion = LiveRegionMode.Assertive
            },
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 5.sp * 4,
        )
    }
}

@Preview
@Composable
fun PreviewZmNormalTip() {
    ZMPrismTheme(ZMPrismFlavor.Dark) {
        // The dark Prism theme wrapper supplies the colours that ZmNormalTip reads.
        ZmNormalTip(message = "Example message")
    }
}
