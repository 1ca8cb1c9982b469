/*
 * Splits the story screen into two tap zones and feeds their raw touches through handleStoryTouch.
 * The left zone takes a third of the width and steps back, and the right zone takes two thirds and
 * steps forward. Pressing either zone pauses the story and releasing it resumes. A release shorter
 * than the long-press timeout also fires that zone's navigation event. Both zones share the
 * ClickUtils last-click fields under the same id, so quick repeated taps are dropped.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import com.prinelix.android.arch.utils.ClickUtils
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent

@Composable
internal fun StoryOverlay(
    onUIEvent: (StoryDetailsUIEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .pointerInteropFilter(onTouchEvent = remember(onUIEvent) {
                return@remember {
                    handleStoryTouch(
                        it,
                        onUIEvent,
                        { onUIEvent(StoryDetailsUIEvent.PreviousStory) }
                    )
                }
            })
            .testTag("previousStoryTouchZone")
        )
        Box(modifier = Modifier
            .fillMaxHeight()
            .weight(2f)
            .pointerInteropFilter(onTouchEvent = remember(onUIEvent) {
                return@remember {
                    handleStoryTouch(
                        it,
                        onUIEvent,
                        { onUIEvent(StoryDetailsUIEvent.NextStory) }
                    )
                }
            })
            .testTag("nextStoryTouchZone")
        )
    }
}

fun handleStoryTouch(
    event: MotionEvent,
    onEvent: (StoryDetailsUIEvent) -> Unit,
    onClick: () -> Unit
): Boolean =
    when (event.action) {
        // Returning true claims the gesture, so the later move and up events reach this handler.
        MotionEvent.ACTION_DOWN -> {
            onEvent(StoryDetailsUIEvent.OnPause)
            true
        }
        MotionEvent.ACTION_UP -> {
            // Handle click for fast taps
            onEvent(StoryDetailsUIEvent.OnResume)
            // Both times use the same uptime clock. For example, with a down at 1000 ms and an up
            // at 1300 ms, the hold is 300 ms and counts as a tap if it is under the long-press
            // timeout; a longer hold only resumes.
            if ((event.eventTime - event.downTime) < ViewConfiguration.getLongPressTimeout()) {
                // Ignore repeated clicks with the same id within 200 ms
                ClickUtils.throttleClick(1, 200L, onClick)
            }
            true
        }
        // A cancel resumes without navigating. Other actions are not consumed and send no event.
        MotionEvent.ACTION_CANCEL -> {
            onEvent(StoryDetailsUIEvent.OnResume)
            true
        }
        MotionEvent.ACTION_MOVE -> true
        else -> false
    }
