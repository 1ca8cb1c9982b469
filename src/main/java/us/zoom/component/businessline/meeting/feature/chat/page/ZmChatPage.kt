/*
 * Draws the chat page as a ZmAbsComposePage. The constructor hands its controller, host and
 * optional parent straight to the base class. Content first runs the base page's content, then
 * adds a full-size box with a fixed background holding one static label.
 */
package us.zoom.component.businessline.meeting.feature.chat.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ChatController
import us.zoom.proguard.PageHost

internal class ZmChatPage(
    private val controller: ChatController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(
    controller = controller,
    host = host,
    parent = parent
) {

    companion object {
        private const val TAG = "ZmChatPage"
    }

    @Composable
    override fun Content() {
        // The base class's composable content is emitted before this page's own box.
        super.Content()
        Box(modifier = Modifier.fillMaxSize().background(Color.k)) {
            // The label uses a 30.sp font with a 20.sp line height and is placed by Alignment.f
            // inside the full-size box.
            Text(modifier = Modifier.align(Alignment.f),
                text = "Chat Page",
                color = Color.b, fontSize = 30.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 20.sp
                )
        }
    }
}
