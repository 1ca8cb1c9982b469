/*
 * Builds a test screen where sliders and a switch drive a lesson-progress animation. The progress
 * slider holds a value from 0 to 100. Each change restarts an effect that animates a 0 to 1
 * fraction toward that value and pulses a radius. Those animated values feed either a Rive view or
 * the Compose animation, along with a text label. A second slider sets the animation box size in
 * dp, and the toolbar button calls goBack.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.lessonProgress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimation
import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressText
import com.prinelix.android.ui.common.widjets.rive.ComposableRiveAnimationView
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow

import kotlinx.coroutines.launch

@Composable
fun LessonProgressPlayroomScreen(goBack: () -> Unit) {
    // Slider position in the range 0 to 100; it is divided by 100 wherever it becomes an animation
    // target, so 40 becomes 0.4.
    val progress = remember { mutableStateOf(0f) }
    // Edge length in dp of the animation box, kept as an Int; the size slider truncates its float,
    // so 215.7 becomes 215.
    val size = remember { mutableStateOf(215) }
    val useRiveAnimation = remember { mutableStateOf(true) }

    // Shown progress fraction; it starts equal to the initial target, so the first effect run
    // returns early.
    val progressAppear = remember { Animatable(progress.value / 100f) }
    // Radius passed to LessonProgressAnimation; it rests at 1 between pulses.
    val radius = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()
    // Keyed on the slider value, so every drag step restarts this block.
    LaunchedEffect(progress.value) {
        // Skips animating when the shown fraction already matches the target, as on first
        // composition when both are 0.
        if (progressAppear.value == progress.value / 100f) return@LaunchedEffect
        // Launched in the remembered scope rather than the effect's own coroutine, so a restart
        // does not cancel them; a later animateTo on the same Animatable takes over instead. The
        // radius goes from 1 to 7 in 1.5 s, then back in 2 s.
        scope.launch {
            radius.animateTo(7f, tween(1500))
            radius.animateTo(1f, tween(2000))
        }
        // Waits 1 s, then moves the fraction to the new target over 1 s, finishing 2 s after the
        // change while the radius is shrinking.
        scope.launch {
            progressAppear.animateTo(
                progress.value / 100f,
                tween(1000, delayMillis = 1000)
            )
        }
    }

    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        UULAToolbar(
            leftButton = ToolbarButton.defaultImageButton(onClick = { goBack() }),
            title = ToolbarTitle.SmallTitle("LessonProgress playroom")
        )
        // zIndex 1 draws the controls above the animation box below.
        Column(
            Modifier.zIndex(1f).padding(horizontal = ContentSpacing).tabletContentMaxWidth(),
            Arrangement.Top, Alignment.CenterHorizontally
        ) {
            FontText(text = "Progress: ${progress.value}", FontStyle.FOCUS_SMALL)
            Slider(
                value = progress.value,
                onValueChange = { progress.value = it },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..100f
            )
            FontText(text = "Size", FontStyle.CAPTION_MEDIUM, modifier = Modifier.padding(top = ContentSpacing))
            Slider(
                value = size.value.toFloat(),
                onValueChange = { size.value = it.toInt() },
                valueRange = 100f..600f
            )
            PlayroomSwitchRow("Rive animation", useRiveAnimation.value, onChanges = { useRiveAnimation.value = it })
        }

        Box(Modifier.padding(top = SectionSpacing).size(size.value.dp), contentAlignment = Alignment.Center) {
            if (useRiveAnimation.value) {
                // The Rive view reads the fraction through a lambda rather than taking it as a
                // value.
                ComposableRiveAnimationView(
                    modifier = Modifier.padding(top = ContentSpacing).size(size.value.dp),
                    animationResId = R.raw.lessons_progress_animated,
                    measureRightOffset = { progressAppear.value }
                )
            } else {
                // The Compose fallback draws from the fraction and the pulsing radius, filling the
                // box.
                LessonProgressAnimation(progressAppear.value, radius.value, modifier = Modifier.matchParentSize())
            }

            // The label comes after the animation, so it overlays it at the bottom centre.
            LessonProgressText(progressAppear.value, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}
