/*
 * Flies a rocket image diagonally across the screen after a quiz question is answered correctly.
 * RocketAnimation works out a start point just off the bottom-left corner and an end point past
 * the far edge, both in pixels, and drives an IntOffset Animatable between them inside a
 * LaunchedEffect. A visibility flag shared by the effect and the composition keeps RocketImage on
 * screen only during a flight.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import android.annotation.SuppressLint

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.ui.common.widjets.compose.createIntOffsetAnimatable
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.controllers.random.RandomControllerBuilderEntryPoint
import com.prinelix.android.ui.controllers.random.RandomControllerComponent
import com.prinelix.android.ui.controllers.random.RandomControllerEntryPoint
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState

import dagger.hilt.EntryPoints

/**
 * Rocket edge length in dp, converted to pixels so the rocket starts and ends fully off screen.
 */
internal val RocketSize: Float = 178f

@Composable
internal fun RocketImage(
    position: IntOffset,
){
    Image(
        painter = painterResource(R.drawable.rocket),
        contentDescription = "",
        modifier = Modifier.Companion.size(RocketSize.dp)
            .offset {
                position
            }
            .let {
                if (isLtr())
                    it.rotate(90f)
                else
                    it
            },
        contentScale = ContentScale.FillWidth,
    )
}

@SuppressLint("FrequentlyChangingValue")
@Composable
internal fun RocketAnimation(
    state: StoryQuizScreenState.Quiz,
) {
    if (state is StoryQuizScreenState.Quiz.Question) {
        val activity = LocalContext.current.findActivity()
        // Remembered, so the Hilt component is built only once each time this enters composition.
        val randomController = remember {
            val entryPoint = EntryPoints.get(activity, RandomControllerBuilderEntryPoint::class.java)
            val builder = entryPoint.builderProvider().get() as RandomControllerComponent.Builder
            val controllerEntryPoint = EntryPoints.get(builder.build(), RandomControllerEntryPoint::class.java)
            controllerEntryPoint.randomController()
        }
        // Despite its name this holds the screen height in pixels; the width below is also in
        // pixels.
        val configuration = LocalConfiguration.current.screenHeightDp.dpToPx(currentContext())
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dpToPx(currentContext())
        val isLtrLayout = isLtr()
        val packedWithParams = RocketSize.floatDpToPx(currentContext()).toInt()
        // Start just outside the bottom-left corner of the screen.
        val finish = remember(configuration, screenWidthDp, isLtrLayout) {
            // With a 2000 px tall screen and a 400 px rocket, this is (-400, 1600).
            IntOffset(-packedWithParams, configuration - packedWithParams)
        }
        // Fly diagonally to the right edge in portrait, to the top edge otherwise.
        val offset = remember(finish) {
            // Both branches move equally far in x and y, so the path runs at 45 degrees. In
            // portrait with width 1000 and start (-400, 1600), the end is (1000, 200), 1400 each
            // way. In landscape with the same start, the end is (1600, -400), 2000 each way.
            if (configuration > screenWidthDp) {
                IntOffset(screenWidthDp, finish.y - Math.abs(screenWidthDp - finish.x))
            } else {
                val endY = -packedWithParams
                IntOffset(finish.y - endY + finish.x, endY)
            }
        }
        // Created once at the start point and not re-keyed on configuration, so each flight snaps
        // to the current start first.
        val AnimatableIntOffset = remember {
            createIntOffsetAnimatable(finish)
        }
        val isRocketVisible = remember {
            mutableStateOf(false)
        }
        // The null check stops an unanswered question from matching a null correct id.
        val predicate = state.selectedAnswerId != null && state.correctAnswerId == state.selectedAnswerId
        if (predicate) {
            // Enters composition when a correct answer appears and is cancelled when the condition
            // turns false, so each new correct answer can start a flight.
            LaunchedEffect(predicate) {
                if (randomController.shouldTrigger(0.25f)) {
                    AnimatableIntOffset.snapTo(finish)
                    isRocketVisible.value = true
                    // Suspends through the 800 ms delay and the 400 ms flight, so the flag clears
                    // at the end point or when the flight is cancelled.
                    try {
                        AnimatableIntOffset.animateTo(offset, tween(durationMillis = 400, delayMillis = 800))
                    } finally {
                        isRocketVisible.value = false
                    }
                }
            }
        }
        if (isRocketVisible.value) {
            RocketImage(AnimatableIntOffset.value)
        }
    }
}
