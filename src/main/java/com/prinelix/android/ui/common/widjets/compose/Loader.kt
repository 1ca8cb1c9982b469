/*
 * Provides two progress indicators: a spinner image turned by an infinite transition, and a
 * full-area circular indicator. The full-area version can dim its background, and while shown it
 * takes clicks itself so taps do not reach content below. When delayed, it stays hidden until a
 * 300 ms coroutine flips a remembered flag, so brief loads never flash the indicator.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import kotlinx.coroutines.delay

val DefaultLoaderSize: Dp = 40.dp
val IconLoaderSize: Dp = 24.dp

@Composable
fun RotatingLoader(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition()
    // Goes from 0 to 360 degrees over 1000 ms, then jumps back to 0 and repeats, giving one full
    // turn per second.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Restart,
        ),
    )

    Image(
        painter = painterResource(R.drawable.ic_spinner),
        contentDescription = "Loader",
        modifier = modifier
            .size(IconLoaderSize)
            .rotate(rotation),
    )
}

@Composable
fun Loader(
    modifier: Modifier = Modifier.fillMaxSize(),
    darken: Boolean = true,
    size: Dp = DefaultLoaderSize,
    delayed: Boolean = false,
) {
    val finalModifier = when (darken) {
        true -> modifier.background(Colors.UtilityOpacityDarken04.value, RectangleShape)
        false -> modifier
    }

    // Starts visible unless delayed; remember keeps the flag across recompositions, so the loader
    // does not hide again once the effect has set it.
    var showLoader by remember { mutableStateOf(!delayed) }

    // A delayed loader only appears after a short pause
    if (delayed) {
        // The constant key runs the effect once per entry into composition, and the effect is
        // cancelled if the loader leaves composition before the 300 ms pass.
        LaunchedEffect(true) {
            delay(300)
            showLoader = true
        }
    }

    if (showLoader) {
        // The empty click handler consumes taps on the loader area.
        Box(
            modifier = finalModifier.clickable { },
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(size),
                color = Colors.BackgroundBrandPrimary.value,
            )
        }
    }
}
