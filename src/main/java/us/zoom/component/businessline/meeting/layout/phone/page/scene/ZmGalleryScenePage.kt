/*
 * Shows a full-screen placeholder page for the gallery scene: a light grey box with a bold black
 * label in its centre, emitted after the base page's own MainPage content.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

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
import us.zoom.proguard.GalleryPageController2
import us.zoom.proguard.PageHost

/**
 * The controller, host and optional parent go straight to ZmAbsComposePage, and nothing in this
 * class's body reads them.
 */
class ZmGalleryScenePage(
    private val controller: GalleryPageController2,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmGalleryScenePage"
    }

    @Composable
    override fun MainPage() {
        // The base page's MainPage content is emitted first, before the grey box below.
        super.MainPage()
        Box(Modifier.fillMaxSize().background(Color.LightGray)) {
            // The label is centred both by its alignment in the box and by TextAlign. The second
            // only takes effect if the text wraps onto more than one line.
            Text(
                text = "Gallery Page",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 30.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
