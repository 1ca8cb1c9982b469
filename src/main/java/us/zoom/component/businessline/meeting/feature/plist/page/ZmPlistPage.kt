/*
 * Draws the participant-list page as a ZmAbsComposePage, built from a PlistController, a host and
 * an optional parent, all passed to the base class unchanged. Content keeps the base page's
 * content and then fills the available space with a box with a fixed background and one static
 * label.
 */
package us.zoom.component.businessline.meeting.feature.plist.page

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
import us.zoom.proguard.PageHost
import us.zoom.proguard.PlistController

/**
 * parent may be null. It is only forwarded to ZmAbsComposePage and is not read here.
 */
internal class ZmPlistPage(
    private val controller: PlistController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(
    controller = controller,
    host = host,
    parent = parent
) {

    companion object {
        private const val TAG = "ZmPlistPage"
    }


    @Composable
    override fun Content() {
        super.Content()
        // Apart from its background, Color.j, and its label text, this layout matches the chat
        // page's: a 30.sp label with a 20.sp line height, placed by Alignment.f.
        Box(modifier = Modifier.fillMaxSize().background(Color.j)) {
            Text(modifier = Modifier.align(Alignment.f),
                text = "Plist Page",
                color = Color.b, fontSize = 30.sp, fontWeight =
                FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 20.sp
                )
        }
    }
}
