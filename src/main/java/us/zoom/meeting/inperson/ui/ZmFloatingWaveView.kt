/*
 * Shows a floating card that mirrors the controller's picture-in-picture state, with an optional
 * recording icon, a title, an elapsed-time label, a live audio waveform and one action button. The
 * composable re-reads the controller's state flows on every emission, so the controller is the
 * single source of what the card shows. The action button and taps on the card itself both call
 * back into the controller.
 */
package us.zoom.meeting.inperson.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.proguard.ScreenDimensions
import us.zoom.proguard.TimeFormatUtil
import us.zoom.uinova.compose.AbsComposeFloatingView
import us.zoom.videomeetings.R

/**
 * Holds the controller it gets at construction and reads all of its state from it, so the card
 * keeps no state of its own.
 */
class ZmFloatingWaveView internal constructor(
    context: Context,
    private val controller: ZmPersonalMeetingPageController,
) : AbsComposeFloatingView(context) {
    /**
     * The base floating view renders this lambda, so FloatWaveView is the root of everything
     * drawn.
     */
    override val composableContent: @Composable () -> Unit = {
        FloatWaveView()
    }

    companion object {
        const val MAX_BARS = 8
    }

    /**
     * Reads LocalDensity, so it can only be called during composition. With a density of 2, for
     * example, 10f becomes 20f pixels.
     */
    @Composable
    fun dpToPx(dp: Float): Float {
        val density = LocalDensity.current
        return with(density) { dp.dp.toPx() }
    }

    @Composable
    fun FloatWaveView() {
        // Converts the screen width from pixels to dp so the card spans the full screen width at
        // any density.
        val screenWidth = ScreenDimensions.pxToDp(
            context,
            ScreenDimensions.getScreenWidth(context)
        ).dp

        // Collects only while the lifecycle is at least STARTED, and recomposes the card on each
        // new state.
        val uiState by controller.pipStateFlow.collectAsStateWithLifecycle()

        // Resolved here rather than inside the semantics block, because stringResource is
        // composable and that block is not.
        val accessibilityText = stringResource(uiState.accessibilityRes)

        // The order matters. The outer 4dp padding leaves room for the shadow, the clip and
        // background follow the same 12dp corners, and the inner 8dp padding insets the content
        // from the card edge.
        val modifier: Modifier = Modifier
            .width(screenWidth)
            .wrapContentHeight()
            .padding(4.dp)
            .shadow(4.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(
                colorResource(
                    R.color.zm_schedule_meeting_active_action_disable_background
                )
            )
            .padding(8.dp)
            .semantics(mergeDescendants = true){
                // With mergeDescendants, accessibility services treat the whole card as one node
                // described by this single text.
                contentDescription = accessibilityText
            }


        Box(modifier) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Collected apart from pipStateFlow, so the recording icon can change without
                    // a new picture-in-picture state.
                    val isRecording: Boolean by controller.recordingEnabledFlow.collectAsStateWithLifecycle()
                    Row(
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        if (isRecording) {
                            // Has no content description because the merged card text already
                            // covers it for accessibility services.
                            Image(
                                painter = painterResource(R.drawable.zm_ic_record_on_vector),
                                null,
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .size(14.dp),
                            )
                        }
                        // The cleared semantics keep the title from being read a second time
                        // alongside the card's merged description.
                        Text(
                            text = uiState.title,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.K,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp,
                            color = colorResource(id = R.color.zm_schedule_meeting_inactive_text_color),
                            modifier = Modifier
                                .clearAndSetSemantics {}
                                .wrapContentWidth()
                                .wrapContentHeight(),
                        )
                    }
                    // Shows the duration with hours as the formatter decides. The label is cleared
                    // from semantics for the same reason as the title.
                    Text(
                        text = TimeFormatUtil.formatDurationWithHourMode(uiState.time),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.K,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        color = colorResource(id = R.color.zm_v2_txt_information),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 4.dp)
                            .clearAndSetSemantics {},
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the waveform all the row width that the 40dp button and its
                    // 2dp side padding leave. It gets the spike history and the current volume,
                    // and bars never draw shorter than 2dp.
                    AudioWaveformView(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        spikeHistory = uiState.spikeHistory,
                        color = colorResource(id = R.color.border_border_primary),
                        minWaveHeightDp = 2f,
                        volume = uiState.volume
                    )

                    // The icon, description and click action all come from the current state, so
                    // the controller can swap the button just by emitting a new state.
                    Image(
                        painter = painterResource(id = uiState.actionButton.iconRes),
                        contentDescription = stringResource(uiState.actionButton.descriptionRes),
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(40.dp)
                            .clickable {
                                // Calls the onClick of the state captured at the last
                                // recomposition, which is the latest one collected.
                                uiState.actionButton.onClick.invoke()
                            },
                        contentScale = ContentScale.FillBounds,
                        )
                }
            }
        }
    }

    /**
     * Ignores the tap coordinates, so a tap anywhere the base view reports sends the same
     * controller call.
     */
    override fun onTap(
        x: Float,
        y: Float,
    ) {
        controller.onFloatBarClicked()
    }
}
