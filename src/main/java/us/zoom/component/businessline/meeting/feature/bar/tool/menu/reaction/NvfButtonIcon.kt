/*
 * Draws the Nvf button's vector icon from vectorIconId with tint Color.m and no content
 * description. It follows EmojiButtonIcon but uses Modifier.q(18.dp) instead of 24.dp and has no
 * speaker badge or Box.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.layout.q
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

private class NvfButtonIcon(
    private val enabled: Boolean,
    private val vectorIconId: Int,
) {

    @Composable
    fun Content() {
        Icon(
            modifier = Modifier
                .q(18.dp)
                .alpha(if (enabled) 1.0f else 0.38f),
            imageVector = ImageVector.vectorResource(
                id = vectorIconId,
            ),
            contentDescription = "",
            tint = Color.m,
        )
    }
}
