/*
 * Shows a blocking wait screen: a backdrop filling all available space with, centred on it, a
 * rounded panel holding a spinner above a bold message. All colours come from LocalZMPrismColors,
 * so the screen follows the enclosing Prism theme. Accessibility treats the panel as one node
 * described by the message.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
fun FullScreenWaitingPanel(
    message: String
) {
    // The Box fills all space offered by its parent, paints the theme background colour over it,
    // and acts as the frame in which the panel is centred.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                LocalZMPrismColors.current.backgroundColor,
                shape = RectangleShape
            )
    ) {
        // Modifier order matters here: background comes before padding, so the 10.dp rounded fill
        // also covers the 20.dp inset. Merging descendants makes the whole panel one accessibility
        // node whose description is the message. align centres the panel in the Box.
        Column(
            modifier = Modifier
                .background(
                    LocalZMPrismColors.current.panelColor,
                    RoundedCornerShape(10.dp)
                )
                .padding(20.dp)
                .semantics(mergeDescendants = true) { contentDescription = message }
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No progress value is passed, so the spinner keeps turning until this panel leaves
            // composition; it is 35.dp across with a 3.dp stroke.
            CircularProgressIndicator(
                modifier = Modifier.size(35.dp),
                color = LocalZMPrismColors.current.textColor,
                strokeWidth = 3.dp
            )

            // Adds a 10.dp gap between the spinner and the message.
            Spacer(modifier = Modifier.height(10.dp))

            // The text's own semantics are cleared so the message is not read a second time, since
            // the Column already carries it. Line height is 5.sp * 4 = 20.sp for 16.sp text.
            Text(
                modifier = Modifier.clearAndSetSemantics { contentDescription = "" },
                text = message,
                color = LocalZMPrismColors.current.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 5.sp * 4
            )
        }
    }
}

@Preview
@Composable
fun PreviewFullScreenWaitingPanel() {
    // The theme wrapper supplies the Prism colours that the panel reads.
    ZMPrismTheme(ZMPrismFlavor.FollowSystem) {
        FullScreenWaitingPanel("Example message")
    }
}
