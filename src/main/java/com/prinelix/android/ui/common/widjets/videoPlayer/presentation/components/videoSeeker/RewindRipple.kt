/*
 * Draws a half-circle touch area that forwards taps, swipes and long presses to callbacks. Each
 * long press also spawns an expanding, fading circle at the touch point. RewindRipple holds the
 * state list of live ripples and the measured width. Each TapRippleOverlay animates once, keyed by
 * its UUID, and then asks the parent to remove it from the list.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import com.prinelix.android.ui.common.widjets.compose.detectAdvancedGestures
import java.util.UUID

@Composable
fun RewindRipple(
    modifier: Modifier,
    side: RippleSide,
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    onClick: () -> Unit = {},
    onDoubleClick: () -> Unit = {},
    onLongPressStart: () -> Unit = {},
    onLongPressEnd: () -> Unit = {},
) {
    // Анимация
    val ripples = remember { mutableStateListOf<Pair<UUID, Offset>>() }

    // Width in pixels, written after layout and used as every ripple's target radius.
    val rippleSize = remember { mutableStateOf(0f) }
    // clipToBounds trims the half-circle outline, whose oval overshoots the top and bottom edges,
    // to the box.
    val shape = modifier
        .fillMaxSize()
        .clipToBounds()
        .clip(HalfCircleShape(if (side == RippleSide.Left) HalfCircleSide.LEFT else HalfCircleSide.RIGHT))

    val measuredModifier = shape.onGloballyPositioned {
        rippleSize.value = it.size.width.toFloat()
    }

    // Основной бокс с onTap
    val mainModifier =
        measuredModifier.detectAdvancedGestures(
            onSingleTap = { onClick() },
            onDoubleTap = { offset ->
                // While enabled, each double tap spawns a ripple at the touch point
                if (enabled) {
                    ripples.add(UUID.randomUUID() to offset)
                    onDoubleClick()
                }
            },
            onLongPress = onLongPressStart,
            onLongPressRelease = onLongPressEnd,
            longPressEnabled = enabled,
        )

    Box(
        modifier = mainModifier,
        contentAlignment = Alignment.Center,
    ) {
        // Keying by the pair keeps each overlay's Animatables and effect bound to its own ripple
        // when earlier ripples are removed.
        ripples.forEach { ripple ->
            key(ripple) {
                // Removing the pair from the state list recomposes the Box and drops this overlay.
                TapRippleOverlay(
                    uuid = ripple.first,
                    offset = ripple.second,
                    color = color,
                    progress = rippleSize.value,
                    onAnimationEnd = {
                        ripples.remove(ripple)
                    })
            }
        }
    }
}

@Composable
fun TapRippleOverlay(
    uuid: UUID,
    offset: Offset,
    color: Color,
    progress: Float,
    // Unused; the animations below run on fixed 400 ms tweens.
    durationMillis: Int = 800,
    onAnimationEnd: () -> Unit
) {
    // The radius grows from 0, and the alpha starts at 0.3.
    val animatable = remember { Animatable(0f) }
    val animatableColor = remember { Animatable(0.3f) }

    // Keyed on uuid, the effect runs once per ripple: a 400 ms eased growth to the radius captured
    // at launch, then a 400 ms linear fade. Each ripple therefore lives about 800 ms, and later
    // width changes do not retarget it.
    LaunchedEffect(uuid) {
        animatable.animateTo(progress, animationSpec = tween(400, easing = FastOutSlowInEasing))
        animatableColor.animateTo(0f, animationSpec = tween(400, easing = LinearEasing))
        onAnimationEnd()
    }

    Canvas(
        modifier = Modifier.fillMaxSize()
    ) {
        // The animated alpha replaces the given color's own alpha.
        drawCircle(
            color = color.copy(alpha = animatableColor.value),
            radius = animatable.value,
            center = offset
        )
    }
}
