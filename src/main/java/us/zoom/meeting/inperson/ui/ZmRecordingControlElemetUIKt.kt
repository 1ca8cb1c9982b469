/*
 * Shows a centered row of recording controls picked from the state of a RecordingBarItem. Before
 * recording starts there is one start button; after it starts there is a resume or pause button
 * followed by a stop button. Each button is a ToolbarButton whose click goes straight to the
 * matching action lambda on the item. The bar holds no state of its own and redraws from whatever
 * the item reports on each recomposition.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.RecordingBarItem
import us.zoom.videomeetings.R

@Composable
fun RecordingControlBar(modifier: Modifier, item: RecordingBarItem) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.CenterHorizontally)
    ) {

        // isStarted is checked before isPaused, so a paused flag has no effect until recording has
        // started, and only the start button shows.
        if (item.isStarted()) {

            if (item.isPaused()) {
                // Resume uses the same icon as start but a different label and resumeAction, so
                // the label is what tells the two apart.
                ToolbarButton(
                    modifier = Modifier,
                    iconId = R.drawable.zm_ic_btn_start_vector,
                    nameId = R.string.zm_record_btn_resume,
                    onClick = item.resumeAction
                )
            } else {
                ToolbarButton(
                    modifier = Modifier,
                    iconId = R.drawable.zm_ic_pause_vector,
                    nameId = R.string.zm_record_btn_pause,
                    onClick = item.pauseAction
                )
            }

            // The stop button shows whenever recording has started, whether it is paused or
            // running, so the started state always has two buttons.
            ToolbarButton(
                modifier = Modifier,
                iconId = R.drawable.zm_ic_btn_stop_vector,
                nameId = R.string.zm_record_btn_stop,
                onClick = item.stopAction
            )
        } else {
            ToolbarButton(
                modifier = Modifier,
                iconId = R.drawable.zm_ic_btn_start_vector,
                nameId = R.string.zm_record_btn_start_record,
                onClick = item.startAction
            )
        }
    }
}

@Preview
@Composable
fun PreviewRecordingControlBar() {
    ZMPrismTheme(ZMPrismFlavor.Light) {
    }
}
