/*
 * Small Compose pieces for meeting layouts: a fixed-size grey touch bar and a status tip that
 * pairs a text resource with a spinning indicator. The tip's colours come from the Prism colour
 * composition local, so callers render it inside a Prism theme, as the previews do. The previews
 * wrap both pieces in the dark Prism flavor on dark backgrounds.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.uinova.compose.ColoredTip
import us.zoom.videomeetings.R

@Composable
internal fun VerticalTouchBar(modifier: Modifier = Modifier) {
    // The 10 dp corner radius is clamped to half the 4 dp width, which is 2 dp, so the bar's short
    // ends are fully rounded.
    Box(
        modifier = modifier
            .width(4.dp)
            .height(44.dp)
            .background(Color(0xFF_8E_8E_93), RoundedCornerShape(10.dp)),
    )
}

/**
 * messageId must be a valid string resource id, because it is resolved with stringResource on
 * every composition.
 */
@Composable
internal fun MeetingStatusTip(modifier: Modifier = Modifier, messageId: Int) {
    ColoredTip(
        text = stringResource(id = messageId),
        textColor = LocalZMPrismColors.current.textColor(),
        accentColor = LocalZMPrismColors.current.accentColor(),
        modifier = modifier,
        leadingIcon = {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = LocalZMPrismColors.current.accentColor(),
                strokeWidth = 2.dp
            )
        }
    )
}

@Preview
@Composable
fun PreviewVerticalTouchBar() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
        Row(
            modifier = Modifier
                .background(Color(0xFF_1C_1C_1E), RectangleShape)
                .padding(20.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The child's own CenterVertically alignment overrides the Row's Top alignment for the
            // bar.
            VerticalTouchBar(Modifier.align(Alignment.CenterVertically))
        }
    }
}

@Preview
@Composable
fun PreviewMeetingStatusTip() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
        // The connecting message is used only as sample text for the preview.
        MeetingStatusTip(Modifier.fillMaxWidth(1f), R.string.zm_msg_connecting)
    }
}
