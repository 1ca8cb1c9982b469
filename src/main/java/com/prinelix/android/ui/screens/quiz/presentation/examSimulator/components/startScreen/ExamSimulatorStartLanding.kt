/*
 * Draws the exam simulator start landing: a toolbar with a back button, the explainer video, the
 * exam description with its pills, the top and bottom info texts and the action buttons. Each
 * button reports the event it carries. While the state holds a type chooser state, the online or
 * printed exam chooser is shown over the landing.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.arch.domain.dto.resolve
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.UULAPill
import com.prinelix.android.ui.common.widjets.compose.UULAPillColor
import com.prinelix.android.ui.common.widjets.compose.UULAPillSize
import com.prinelix.android.ui.common.widjets.compose.UULAPillType
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.instruction.presentation.setupWithLifecycleObserver
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooser

/**
 * Draws the whole landing from examSimulatorData. Every user action goes out through
 * onExamSimulatorStartEvent, and this composable changes no state itself.
 */
@Composable
fun StartLandingScreen(
    modifier: Modifier,
    examSimulatorData: ExamSimulatorStartLandingState,
    onExamSimulatorStartEvent: (ExamSimulatorStartLandingUIevent) -> Unit,
) {
    // The whole column scrolls, toolbar included, so long text and many buttons stay reachable.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .testTag("exam_simulator_start_landing"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back arrow sends OnBackClicked. Navigation is left to whoever handles the event.
        UULAToolbar(
            startButton = ToolbarButton.ImageButton(iconRes = R.drawable.ic_arrow_back) {
                onExamSimulatorStartEvent(ExamSimulatorStartLandingUIevent.OnBackClicked)
            },
            title = ToolbarTitle.SmallTitle(stringResource(R.string.exam_simulator)),
        )
        // When videoSource is null, this draws nothing, and the description follows the toolbar
        // directly.
        ExamSimulatorStartLanding(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = HorizontalSpacing),
            mediaSource = examSimulatorData.videoSource,
        )
        // The centered description text, inset by the page's horizontal spacing.
        FontText(
            text = examSimulatorData.description,
            fontStyle = FontStyle.HEADING_SMALL,
            textAlign = TextAlign.Center,
            color = Colors.TextBasicMain,
            modifier = Modifier
                .padding(horizontal = HorizontalSpacing, vertical = spacingXLarge)
                .testTag("exam_simulator_description"),
        )
        // The pills use the smaller spacingLarge inset, which gives the wrapped row more width.
        LandingPills(examSimulatorData.pillsState, Modifier.padding(horizontal = spacingLarge))
        // isTop = true gives this line the larger top gap below the pills.
        ExamSimulatorStartInfo(
            text = examSimulatorData.topInfoText,
            iconRes = R.drawable.clock_2,
            testTag = "exam_simulator_top_info",
            isTop = true,
        )
        // isTop = false: the bottom line uses spacingMedium above it.
        ExamSimulatorStartInfo(
            text = examSimulatorData.bottomInfoText,
            iconRes = R.drawable.exclamation_1,
            testTag = "exam_simulator_bottom_info",
            isTop = false,
        )
        // Buttons keep the state's order; the primary one is drawn filled.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = HorizontalSpacing, vertical = spacingXLarge),
            verticalArrangement = Arrangement.spacedBy(spacingMedium),
        ) {
            // Each button takes its test tag, text, enabled flag and event from the state. A click
            // sends that event unchanged.
            examSimulatorData.buttons.forEach { button ->
                val buttonModifier = Modifier
                    .fillMaxWidth()
                    .testTag(button.testTag)
                // Only the primary flag decides between the filled and the large style. Both get
                // the same modifier.
                if (button.primary) {
                    PrimaryButton(
                        onClick = { onExamSimulatorStartEvent(button.event) },
                        text = button.text.resolve(),
                        enabled = button.enabled,
                        modifier = buttonModifier,
                    )
                } else {
                    UULAButtonLarge(
                        onClick = { onExamSimulatorStartEvent(button.event) },
                        text = button.text.resolve(),
                        enabled = button.enabled,
                        modifier = buttonModifier,
                    )
                }
            }
        }
    }
    // The chooser is drawn only while the state holds a chooser state. Its three actions map to
    // the landing's own event types.
    examSimulatorData.examSimulatorTypeChooserState?.let { chooserState ->
        ExamSimulatorTypeChooser(
            onOnlineExamClicked = { onExamSimulatorStartEvent(ExamSimulatorStartLandingUIevent.OnOnlineExamClicked) },
            onPrintedExamClicked = { onExamSimulatorStartEvent(ExamSimulatorStartLandingUIevent.OnPrintedExamClicked) },
            onDismiss = { onExamSimulatorStartEvent(ExamSimulatorStartLandingUIevent.OnTypeChooserDismiss) },
            state = chooserState,
        )
    }
}

/**
 * The time pill appears only when the exam has a duration; the question-count and report pills
 * are always shown.
 */
@Composable
private fun LandingPills(pillsState: ExamSimulatorStartLandingState.PillsState, modifier: Modifier) {
    // FlowRow moves pills to a new centered line when they do not fit in one.
    FlowRow(
        modifier = modifier.testTag("exam_simulator_pills_row"),
        horizontalArrangement = Arrangement.spacedBy(spacingMedium, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        // The minutes are the string's format argument. With durationMinutes = 90, the resource is
        // formatted with 90.
        pillsState.durationMinutes?.let {
            UULAPill(
                text = stringResource(R.string.exam_simulator_instruction_time, it),
                pillSize = UULAPillSize.S,
                pillColor = UULAPillColor.PURPLE,
                pillType = UULAPillType.TAG,
                iconId = R.drawable.clock_2,
                modifier = Modifier.testTag("exam_simulator_time_pill"),
            )
        }
        // questionCount is the format argument of the question pill.
        UULAPill(
            text = stringResource(R.string.exam_simulator_instruction_question, pillsState.questionCount),
            pillSize = UULAPillSize.S,
            pillColor = UULAPillColor.PURPLE,
            pillType = UULAPillType.TAG,
            iconId = R.drawable.paper,
            modifier = Modifier.testTag("exam_simulator_questions_pill"),
        )
        // The report pill uses a fixed string with no arguments.
        UULAPill(
            text = stringResource(R.string.exam_simulator_instruction_report),
            pillSize = UULAPillSize.S,
            pillColor = UULAPillColor.PURPLE,
            pillType = UULAPillType.TAG,
            iconId = R.drawable.exclamation_1,
            modifier = Modifier.testTag("exam_simulator_report_pill"),
        )
    }
}

/**
 * One info line with a leading icon. The top line sits closer to the pills above it.
 */
@Composable
fun ExamSimulatorStartInfo(text: Text, iconRes: Int, testTag: String, isTop: Boolean) {
    // Only the top padding depends on isTop. The side padding matches the page's horizontal
    // spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HorizontalSpacing,
                end = HorizontalSpacing,
                top = if (isTop) spacingXLarge else spacingMedium,
            )
            .testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description. It is tinted and sized to
        // spacingXLarge.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = Colors.VectorBasicSecondary.value,
            modifier = Modifier.size(spacingXLarge),
        )
        // The text is resolved at composition time through the shared resolve helper.
        FontText(
            text = text.resolve(),
            fontStyle = FontStyle.BODY_REGULAR,
            color = Colors.TextBasicSecondary,
        )
    }
}

/**
 * Plays the landing video in a loop. Without a media source nothing is drawn.
 */
@Composable
fun ExamSimulatorStartLanding(modifier: Modifier, mediaSource: MediaSource?) {
    // With no source, nothing below runs, so no player is built or remembered. A later non-null
    // source goes on to build a new player.
    mediaSource ?: return
    val context = LocalContext.current
    // remember keeps the same player across recompositions; it is stopped on pause, prepared again
    // on resume and released when this leaves the composition.
    val player = remember {
        // With decoder fallback enabled, ExoPlayer tries a lower-priority decoder when the first
        // one fails to initialise.
        ExoPlayer.Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context).setEnableDecoderFallback(true))
            .build()
    }
    // Called on every composition, always with the same remembered player.
    setupWithLifecycleObserver(player = player)
    // Keyed on mediaSource: a new source redoes this setup, while recompositions with the same
    // source do not prepare again. The source is set before prepare, REPEAT_MODE_ONE loops the one
    // item, and playWhenReady starts playback once it is ready.
    LaunchedEffect(mediaSource) {
        player.setMediaSource(mediaSource)
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true
        player.prepare()
    }
    // The caller's modifier sets the width and side padding around the player.
    Column(modifier = modifier) {
        StartLandingPlayer(player)
    }
}

@Composable
fun StartLandingPlayer(player: ExoPlayer) {
    val context = LocalContext.current
    // The factory builds the PlayerView once, and update reattaches whatever player is passed on
    // recomposition. The 16:10 ratio ties height to width: at 360dp wide the video is 225dp tall.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                // MATCH_PARENT lets the view fill the bounds Compose gives it.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // No playback controls are shown, so the user cannot pause or seek the video.
                useController = false
                // Attaching the player here lets the first frame render without waiting for
                // update.
                this.player = player
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 10)
            .testTag("exam_simulator_landing_video"),
        update = { it.player = player },
    )
}
