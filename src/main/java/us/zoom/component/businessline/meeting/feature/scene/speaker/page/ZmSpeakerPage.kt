/*
 * Renders a speaker scene from SpeakerPageCtrl state: an optional horizontal stripe of gallery
 * streams above one main speaker view. Content collects the main stream and stripe list and builds
 * a top-aligned column. stripeVideo reads the selected index and stream count to decide whether
 * the page-turn buttons get a true first argument. Button and stripe clicks go back to the
 * controller, which is expected to update the flows so the page recomposes.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.scene.speaker.ui.SpeakerView
import us.zoom.component.businessline.meeting.feature.scene.speaker.ui.StripeView
import us.zoom.component.businessline.meeting.feature.scene.speaker.ui.TurnPageButton
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.GalleryItem
import us.zoom.proguard.PageHost
import us.zoom.proguard.SpeakerPageCtrl
import us.zoom.videomeetings.R

class ZmSpeakerPage(
    private val controller: SpeakerPageCtrl,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmSpeakerPage"
        /**
         * This value is in pixels. stripeVideo converts it through LocalDensity, so at a density
         * of 2.0 the stripe is 120dp tall.
         */
        private const val rowHeight = 240
    }

    @Composable
    override fun Content() {
        super.Content()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // controller updates reach the UI only in that state.
        val videoViewModel by controller.mainStream().collectAsStateWithLifecycle()
        val streamsViewModel by controller.stripeStreams().collectAsStateWithLifecycle()
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty stripe list leaves out the stripe row entirely, so the speaker view starts
            // at the top.
            if (streamsViewModel.size > 0) {
                stripeVideo(streams = streamsViewModel)
            }
            // A null main stream adds no speaker view, and the column then holds only the stripe,
            // if any.
            videoViewModel?.let {
                SpeakerView(modifier = Modifier.fillMaxSize(), stream = it)
            }
        }
    }

    @Composable
    private fun stripeVideo(streams: List<GalleryItem>) {
        val selectIndex by controller.selectIndex().collectAsStateWithLifecycle()
        val videoStreamCount by controller.videoStreamCount().collectAsStateWithLifecycle()
        // Int.toDp treats rowHeight as pixels, so the stripe's on-screen size stays fixed in
        // pixels across densities.
        val rowHeightDp: Dp = with(LocalDensity.current) {
            rowHeight.toDp()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeightDp)
                .padding(horizontal = 100.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            // The first argument is true only when selectIndex > 0, that is, not on the first
            // page.
            TurnPageButton(
                selectIndex > 0,
                R.string.zm_ax_polling_btn_prev_307501,
                R.drawable.icon_gallery_turn_left,
                click = { controller.turnPrevPage() }
            )
            Spacer(
                modifier = Modifier.width(4.dp)
            )
            // weight(1f) gives StripeView all the row width left after both buttons, both 4dp
            // spacers and 100dp of padding on each side.
            StripeView(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                selectIndex,
                streams,
                onClick = { controller.onStreamClick(it)}
            )
            Spacer(
                modifier = Modifier.width(4.dp)
            )
            // With videoStreamCount 3, this is true for selectIndex 0 and 1 and false at 2. With a
            // count of 0 it is never true.
            TurnPageButton(
                selectIndex < videoStreamCount - 1,
                R.string.zm_ax_polling_btn_next_307501,
                R.drawable.icon_gallery_turn_right,
                click = { controller.turnNextPage() }
            )
        }
    }
}
