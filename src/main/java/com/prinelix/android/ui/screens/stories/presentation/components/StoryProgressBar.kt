/*
 * Draws one thin bar per story and animates the bar of the current story from the story progress
 * flow. Every bar keeps its own remembered index, readiness, duration and Animatable. A
 * LaunchedEffect updates these each time the progress state changes. Bars before the current index
 * draw full and bars after it draw empty, while only the current bar runs an animation. That
 * animation pauses, resets or resumes with a shortened duration. When it reaches the end it
 * reports StoryProgressFinished.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraSmall
import com.prinelix.android.ui.controllers.story.data.StoryProgress
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewState

@Composable
fun RowScope.ProgressFill(
    progress: () -> Float
) {
    // A 40% alpha track colour, computed once per bar.
    val indicatorColor = remember { Colors.BackgroundElevationInverted.value.copy(alpha = 0.4f) }
    Canvas(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .progressSemantics(progress())
            .testTag("storyProgress"),
        onDraw = remember(progress) {
            {
                // Draws the track first, then the fill over it. progress() is read at draw time,
                // so a change in value redraws without recomposing. For example, a 100 px bar at
                // 0.25 fills 25 px.
                drawRect(color = indicatorColor)
                drawRect(
                    color = Colors.BackgroundElevationInverted.value,
                    size = size.copy(width = size.width * progress())
                )
            }
        })
}

@Composable
internal fun StoryProgressBar(viewState: () -> StoryDetailsViewState, onUIEvent: (StoryDetailsUIEvent) -> Unit) {
    // The no-argument collectAsState is the StateFlow overload, while storyProgress starts as null
    // until its first emission.
    val storiesState: State<StoryList?> = viewState().storyList.collectAsState()
    val storyState: State<StoryProgress?> = viewState().storyProgress.collectAsState(null)

    val storiesTotalCount = storiesState.value?.stories?.size ?: 0
    // Draws nothing when the list is null or empty.
    if (storiesTotalCount <= 0) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(SpacingExtraSmall),
        horizontalArrangement = Arrangement.spacedBy(SpacingExtraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        storiesState.value?.stories?.forEachIndexed { index, _ ->
            val STARTING_PROGRESS = 0.08F
            val isStoryReady = remember { mutableStateOf(false) }
            val currentStoryDuration = remember { mutableStateOf(0) }
            val currentStoryIndex = remember { mutableStateOf(0) }
            // At creation the index is 0 and readiness is false, so every bar starts at
            // STARTING_PROGRESS.
            val progress = remember {
                Animatable(
                    if (index >= currentStoryIndex.value && !isStoryReady.value) {
                        STARTING_PROGRESS
                    } else 1f
                )
            }
            // This value serves as a remember key, so the provider lambda is rebuilt when the bar
            // moves behind the current story.
            val targetProgressValue = if (index < currentStoryIndex.value) 1f else 0f
            val progressProvider = remember(index, progress, targetProgressValue) {
                {
                    // Stories before the current one are full, later ones are empty
                    when {
                        index < currentStoryIndex.value -> 1f
                        index > currentStoryIndex.value -> 0f
                        else -> progress.value
                    }
                }
            }
            ProgressFill(
                progress = progressProvider
            )
            // Restarts on every new progress state, which cancels any animateTo still running from
            // the previous one.
            LaunchedEffect(storyState.value) {
                currentStoryIndex.value = storyState.value?.currentStoryIndex ?: 0
                // Readiness is true only for the bar whose index matches the current story.
                isStoryReady.value = storyState.value?.isStoryReady == true && currentStoryIndex.value == index
                currentStoryDuration.value = if (isStoryReady.value)
                    storyState.value?.fullLength?.toInt() ?: 0
                else 0
                // Non-current bars stop here once their index is updated, and the provider then
                // draws them full or empty.
                if (currentStoryIndex.value != index) return@LaunchedEffect
                val isInitialized = progress.value > 0
                if (isInitialized) {
                    // Pausing stops the bar at its present value, and the bar holds until the next
                    // state restarts this effect.
                    if (storyState.value?.pauseProgress == true) {
                        progress.stop()
                        return@LaunchedEffect
                    } else if (storyState.value?.resetProgress == true) {
                        // The bar snaps back to the start and then reports StoryProgressReset.
                        progress.stop()
                        progress.snapTo(STARTING_PROGRESS)
                        onUIEvent(StoryDetailsUIEvent.StoryProgressReset)
                    } else {
                        // Resuming shrinks the duration by the fraction already shown. For
                        // example, 5000 ms at 0.4 leaves 5000 - 2000 = 3000 ms for the remaining
                        // 0.6.
                        val progressDiff = progress.value
                        currentStoryDuration.value = currentStoryDuration.value
                            .minus((progressDiff * currentStoryDuration.value).toInt())
                        progress.snapTo(progress.value)
                    }
                }
                // A story that is not ready targets 0 with a zero duration.
                val targetValue = if (index >= currentStoryIndex.value && !isStoryReady.value) 0f else 1f
                if (progress.value < STARTING_PROGRESS) progress.snapTo(STARTING_PROGRESS)
                val progressAnimationResult = progress.animateTo(
                    targetValue = targetValue,
                    animationSpec = tween(
                        durationMillis = currentStoryDuration.value,
                        delayMillis = 0, easing = LinearEasing
                    ))
                // The finish is reported only when the bar reached exactly 1 with a recorded
                // finish time.
                if (progressAnimationResult.endState.value == 1f && progressAnimationResult
                        .endState.finishedTimeNanos != Long.MIN_VALUE) {
                    onUIEvent(StoryDetailsUIEvent.StoryProgressFinished)
                }
            }
        }
    }
}
