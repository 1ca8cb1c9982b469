/*
 * Draws an emoji button's icon inside a Box. A vector icon loaded from vectorIconId always appears
 * and is faded when the button is disabled. A speaker drawable is stacked on top only when audible
 * is true. Content must run in a composable context, because it loads resources and emits layout.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.v
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

private class EmojiButtonIcon(
    private val enabled: Boolean,
    private val vectorIconId: Int,
    private val audible: Boolean
) {

    @Composable
    fun Content() {
        Box(contentAlignment = Alignment.a) {
            // The main glyph gets Modifier.q(24.dp) and tint Color.m, and reads no state beyond
            // the constructor values.
            Icon(
                modifier = Modifier
                    .q(24.dp)
                    .alpha(if (enabled) 1.0f else 0.38f),
                imageVector = ImageVector.vectorResource(
                    id = vectorIconId
                ),
                contentDescription = "",
                tint = Color.m,
            )

            // The speaker badge is a second child of the same Box, so it is drawn over the icon.
            // It is placed with align(Alignment.j) and given k(bottom = 2.dp), v(12.dp) and
            // g(10.dp), and enabled has no effect on it.
            if (audible) {
                Image(
                    modifier = Modifier
                        .k(bottom = 2.dp)
                        .v(12.dp)
                        .g(10.dp)
                        .align(Alignment.j),
                    painter = painterResource(
                        id = R.drawable.icon_reaction_speaker
                    ),
                    contentDescription = "",
                    contentScale = ContentScale.g
                )
            }
        }
    }
}
