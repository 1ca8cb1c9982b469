/*
 * Draws one memo-game card that flips between its grid slot and an enlarged preview position,
 * animating offset, size, corner radius, flip angle and scale together. Two effects drive the
 * shared Animatables: one moves the card when its grid offset changes, and the other opens or
 * closes the preview whenever description or cardSize changes. The Box reads these values on each
 * frame and picks the back or front face by the flip angle. It is drawn inside the screen's Box at
 * the root position of its slot, in absolute (left-to-right) coordinates.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.zIndex

import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.createIntOffsetAnimatable
import com.prinelix.android.ui.common.widjets.compose.toDpSize
import com.prinelix.android.ui.common.widjets.compose.toPx
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardPreviewDescription
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsPairEntity

import kotlinx.coroutines.launch

/**
 * minScale holds the X and Y scale that the front face starts from when the preview opens and
 * returns to when it closes, and targetSize is the front face's full size. onClicked fires on taps
 * on the card box, while onPreviewClicked is passed as the front face's actions.
 */
@Composable
fun BoxScope.AnimatableMemoCard(
    modifier: Modifier,
    cardSize: IntSize,
    item: CardItem,
    description: CardPreviewDescription?,
    targetSize: IntSize,
    minScale: Pair<Float, Float>,
    animateMove: Boolean,
    onPreviewClicked: (CardItem) -> Unit,
    onClicked: () -> Unit,
) {
    // Position and size are remembered once, so later values of item.offset or cardSize reach them
    // only through the effects below.
    val offsetCardX = remember { createIntOffsetAnimatable(item.offset) }
    val sizeCardX = remember { Animatable(cardSize, IntSize.VectorConverter) }

    // Both radii are converted to pixels on every composition, while cornerRadius keeps its
    // remembered value and moves between them only by animation.
    val defaultRadius = CardsGridEntity.cardRadius.toPx()
    val pairRadius = CardsPairEntity.cardRadius.toPx()
    val cornerRadius = remember { Animatable(defaultRadius) }
    val angleCardX = remember { Animatable( 0f) }
    // Scales start at 0, so the first run of the preview effect, with description null, grows them
    // from 0 to minScale.
    val scaleCardX = remember { Animatable(0f) }
    val scaleCardY = remember { Animatable(0f) }
    // A solved card fades out over 300 ms but keeps its place in the layout.
    val density = LocalDensity.current
    val alpha = animateFloatAsState(
        targetValue = if (item.isSolved) 0f else 1f,
        animationSpec = tween(300),
        label = "Card fadeout"
    )
    // Number of completed moves; each later move is animated faster
    var step by remember { mutableStateOf(0) }

    // Keyed on offset and animateMove, so a new slot cancels a move that is still running and
    // starts a new one from the current position.
    LaunchedEffect(
        key1 = item.offset,
        key2 = animateMove,
    ) {
        launch {
            if (animateMove) {
                // Duration shrinks with step: the first move takes 350 ms, then 330 and 300, and
                // every move from the fourth on takes 200 ms.
                val dur = when (step) {
                    0 -> 350
                    1 -> 330
                    2 -> 300
                    else -> 200
                }
                // Control points (0, 0, 0.58, 1) give an ease-out curve.
                val easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
                offsetCardX.animateTo(
                    targetValue = item.offset,
                    animationSpec = tween(
                        durationMillis = dur,
                        easing = easing,
                    ),
                )
                // Reached only when animateTo completes; a cancelled move throws out of animateTo,
                // so step stays unchanged.
                step++
            } else if (
                description == null &&
                offsetCardX.value != item.offset
            ) {
                // Without animation the card jumps to its slot, but only while no preview is open,
                // so an opened card is not pulled back into the grid; its size is reset to
                // cardSize as well.
                offsetCardX.snapTo(item.offset)
                sizeCardX.snapTo(cardSize)
            }
        }
    }

    // Each property runs in its own coroutine, so all six animate in parallel over the same 300
    // ms. A new animateTo on an Animatable cancels the animation already running on it, so this
    // effect takes the offset over from the move effect.
    LaunchedEffect(description, cardSize) {
        if (description != null) {
            launch {
                offsetCardX.animateTo(
                    targetValue = description.offset,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                sizeCardX.animateTo(
                    targetValue = targetSize,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                cornerRadius.animateTo(
                    pairRadius,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                angleCardX.animateTo(
                    180f,
                    animationSpec = cardTweenSpec(),
                )
            }
            // Opening snaps to minScale first, so the front face always grows from the same size,
            // whatever value a previous close left behind.
            launch {
                scaleCardX.snapTo(minScale.first)
                scaleCardX.animateTo(
                    1f,
                    animationSpec = cardTweenSpec()
                )
            }
            launch {
                scaleCardY.snapTo(minScale.second)
                scaleCardY.animateTo(
                    1f,
                    animationSpec = cardTweenSpec()
                )
            }
        } else {
            // Closing reverses each property back to the slot, cardSize, the grid radius and angle
            // 0, and the scales shrink to minScale without a snap.
            launch {
                offsetCardX.animateTo(
                    targetValue = item.offset,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                sizeCardX.animateTo(
                    cardSize,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                cornerRadius.animateTo(
                    defaultRadius,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                angleCardX.animateTo(
                    0f,
                    animationSpec = cardTweenSpec(),
                )
            }
            launch {
                scaleCardX.animateTo(
                    minScale.first,
                    animationSpec = cardTweenSpec()
                )
            }
            launch {
                scaleCardY.animateTo(
                    minScale.second,
                    animationSpec = cardTweenSpec()
                )
            }
        }
    }

    // The card is raised above its neighbours while its shown offset differs from item.offset,
    // which is while it moves or sits at the preview position. The graphics layer receives the
    // angle, the card size and the alpha.
    Box(
        modifier = modifier
            .align(AbsoluteAlignment.TopLeft)
            .zIndex(
                if (offsetCardX.value != item.offset) 1f
                else 0f
            )
            .absoluteOffset { offsetCardX.value }
            .clickableWithoutRipple { onClicked() }
            .graphicsLayer {
                rotationY = angleCardX.value
                cameraDistance = 12f * this.density
                this.alpha = alpha.value
            },
        contentAlignment = Alignment.Center,
    ) {
        // The front side is shown once the card has turned past 90 degrees
        if (angleCardX.value <= 90f) {
            // The back face is sized by sizeCardX, so it already grows toward targetSize during
            // the first half of the flip.
            cardReverse(
                cornerRadius = with(density) { cornerRadius.value.toDp() },
                modifier = Modifier
                    .size(sizeCardX.value.toDpSize())
            )
        } else {
            // The front face is laid out at targetSize and shrunk by the scale values. With
            // minScale (0.5, 0.5) it grows from half size to full over the same 300 ms as the
            // flip, so it is already partly grown when it first appears past 90 degrees.
            MemoCard(
                text = item.text,
                imageUrl = item.imageUrl,
                cornerRadius = with(density) { cornerRadius.value.toDp() },
                modifier = Modifier
                    .size(targetSize.toDpSize())
                    .scale(
                        scaleX = scaleCardX.value,
                        scaleY = scaleCardY.value,
                    )
                    .graphicsLayer { rotationY = 180f }
                    .semantics { contentDescription = "card_id_${item.id}" }
                    .testTag("memo_card_preview"),
                onClick = { onPreviewClicked(item) },
            )
        }
    }
}

/**
 * One spec serves every preview animation: 300 ms with tween's default easing. It is generic so
 * the Float, IntSize and IntOffset Animatables can all share it.
 */
fun <T> cardTweenSpec(): TweenSpec<T> = tween(durationMillis = 300)
