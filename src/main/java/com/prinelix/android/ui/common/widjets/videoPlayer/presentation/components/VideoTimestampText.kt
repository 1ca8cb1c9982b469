/*
 * Places the current-time caption along the seek bar by turning playback progress into a
 * horizontal ConstraintLayout bias. The 22 dp side margin is converted into units of duration
 * using the screen width. Progress is clamped between those margins and divided by the span left
 * between them, giving a bias from 0 to 1. Full screen lifts the label above the seek bar labels
 * with extra bottom padding.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingLg
import com.prinelix.android.ui.common.widjets.compose.SpacingXs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.TimestampState
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.seekBarLabelHeight

/** Displays a current-time label that tracks the seek bar position. */
@Composable
fun VideoTimestampText(
    isInFullScreenMode: Boolean,
    timestampState: TimestampState,
    modifier: Modifier,
) {
    val fullScreenBottomPadding = seekBarLabelHeight() + 42.dp
    val bottomPadding =
        remember(isInFullScreenMode) {
            if (isInFullScreenMode) {
                fullScreenBottomPadding
            } else {
                SpacingLg
            }
        }

    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Margin of the seek bar, expressed in the same units as the video duration.
    val horizontalMargin =
        remember(isInFullScreenMode, timestampState.videoDuration, screenWidthDp) {
            (
                    timestampState.videoDuration *
                            (22f / screenWidthDp)
                    ).toInt()
        }

    // Worked example: a 400 dp screen and a duration of 60000 give a margin of 60000 × 22 / 400 =
    // 3300. The range left between both margins is 60000 − 6600 = 53400.
    val movableRange =
        remember(horizontalMargin) {
            timestampState.videoDuration - (horizontalMargin * 2)
        }

    val timestampBias =
        remember(timestampState.progress, horizontalMargin) {
            // Progress within the start margin becomes 0. Progress past the end margin is capped
            // at the range, which gives 1. For example, progress 30000 gives (30000 − 3300) /
            // 53400 = 0.5, so the label is centred.
            val adjustedProgress =
                (timestampState.progress - horizontalMargin).coerceAtLeast(0L)
            if (movableRange <= 0L) 0f else adjustedProgress.coerceAtMost(movableRange).toFloat() / movableRange
        }

    ConstraintLayout(
        modifier =
            modifier.padding(
                bottom = bottomPadding,
            ),
    ) {
        val text = this.createRef()

        FontText(
            modifier =
                Modifier
                    .constrainAs(
                        text,
                    ) {
                        this.bottom.linkTo(this.parent.bottom)
                        // Linking to both parent edges lets the bias pick a point in the free
                        // space: 0 is flush start and 1 is flush end.
                        this.linkTo(
                            this.parent.start,
                            this.parent.end,
                            bias = timestampBias,
                        )
                        // Wrapping the content leaves the rest of the width free for the bias to
                        // slide the label across.
                        this.width = Dimension.wrapContent
                    }.padding(SpacingXs)
                    .testTag("video_player_timestamp"),
            text = timestampState.formattedTime,
            fontStyle = FontStyle.CAPTION_SMALL,
        )
    }
}
