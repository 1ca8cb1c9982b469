/*
 * Shows a sprite-sheet thumbnail above a seek bar, and a single seconds counter drives both.
 * Seeking writes the new position into that counter. The thumbnail then recomposes with a new
 * frame index, and the bar state is rebuilt at the new position.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoProgressBarState
import com.prinelix.android.ui.common.widjets.videoProgressBar.Segment
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBar
import kotlinx.collections.immutable.persistentListOf

@Composable
fun VideoThumbnailsTestScreen(goBack: () -> Unit) {

    // Holds the position in whole seconds. It is the thumbnail index, and times 1000 it is the bar
    // position.
    val seconds = remember {
        mutableIntStateOf(0)
    }

    val isDragging = remember {
        mutableStateOf(false)
    }

    // Keyed on seconds, so a new state is built on every position change. A duration of 792_000 ms
    // is 792 seconds.
    val videoState = remember(seconds.value) {
        VideoProgressBarState(
            videoDuration = 792_000L,
            videoPosition = seconds.value * 1000L,
            videoBuffered = 100_000L,
            isDraggable = true,
            abPoints = persistentListOf(
                Segment(0, 20),
                Segment(21, 50),
                Segment(51, 100),
                Segment(101, 200),
            )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Colors.BackgroundElevation1.value, shape = RectangleShape)
    ) {
        // At the last second, 792, the frame is 158: the second sprite, column 8, row 5. The two
        // sprites cover 1000 seconds.
        VideoThumbnail(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .fillMaxWidth(fraction = 1f),
            spriteInfo = SpriteSheetInfo(
                spriteUrls = listOf(
                    "https://staging.videocdn.example/cdn/video/75704/file/20241126T133618/cmaf_4840dc7b03c10382073952203ceca88f/Thumbnail_000000001.jpg",
                    "https://staging.videocdn.example/cdn/video/75704/file/20241126T133618/cmaf_4840dc7b03c10382073952203ceca88f/Thumbnail_000000002.jpg",
                ),
                frameWidth = 312,
                frameHeight = 176,
                columns = 10,
                rows = 10,
                interval = 5
            ),
            index = seconds.value,
            fraction = 16f / 9f
        )

        // The seek lambda is remembered once, so the bar receives the same callback instance on
        // every recomposition.
        UULAVideoSeekBar(
            state = videoState,
            onSeek = remember {
                { positionMs ->
                    isDragging.value = true
                    // Integer division drops the milliseconds, so 12_345 ms becomes 12 seconds,
                    // which is thumbnail frame 2.
                    seconds.value = (positionMs / 1000).toInt()
                }
            },
        )
    }

}
