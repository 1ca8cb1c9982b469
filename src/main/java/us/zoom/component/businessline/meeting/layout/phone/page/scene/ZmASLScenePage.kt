/*
 * Shows a full-screen placeholder page for the ASL scene: a white box with a bold black label in
 * its centre, emitted after whatever the base page's own MainPage composes.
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
import us.zoom.proguard.ASLPageController
import us.zoom.proguard.PageHost

/**
 * The controller, host and optional parent are only passed on to ZmAbsComposePage, and nothing in
 * this class's body reads them.
 */
class ZmASLScenePage(
    private val controller: ASLPageController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmASLScenePage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        Box(Modifier.fillMaxSize().background(Color.White)) {
            // The label is centred twice over, by its alignment in the box and by TextAlign, and
            // the second only matters if the text wraps onto more than one line.
            Text(
                text = "ASL Page",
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
