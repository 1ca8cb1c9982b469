/*
 * Shows one memo card that turns around its vertical axis between a question face and an answer
 * face. Both flip flags are remembered per state.cardNumber, so each new card starts on the
 * question face. A tap on either face toggles the card with a 500 ms turn and a vibration. The
 * face drawn comes from the animated angle rather than from the flag, so the faces swap midway
 * through the turn.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState

@Composable
fun FlippableMemoCard(
    state: MemoCardsScreenState.Ready,
    localWidth: Float = 0f,
    localHeight: Float = 0f,
    modifier: Modifier = Modifier,
    onSizeChanged: (IntSize) -> Unit,
    onAnswerShown: () -> Unit
) {
    // Starting at 0 means that when cardNumber changes and showQuestion resets to true, the
    // rotation snaps back to 0 instead of animating a reverse turn.
    var flipDuration by remember(state.cardNumber) { mutableStateOf(0) }
    var showQuestion by remember(state.cardNumber) { mutableStateOf(true) }
    val context = currentContext()
    // Both faces get this same toggle, so tapping either one flips the card the other way.
    val onShowAnswer: () -> Unit = {
        flipDuration = 500
        showQuestion = !showQuestion
        vibrate(context, 50)
    }

    val rotation = animateFloatAsState(
        targetValue = if (showQuestion) 0f else 180f,
        animationSpec = tween(
            durationMillis = flipDuration,
            easing = FastOutSlowInEasing,
        ),
        label = "FlipCardAnimation",
    )
    // This value is not keyed to the card and changes only through onSizeChanged below.
    var cardOffset by remember { mutableStateOf(0f) }

    // The effect sits inside the condition, so it leaves composition when the question comes back
    // and relaunches on the next turn; onAnswerShown runs once each time the card turns to its
    // answer.
    if (showQuestion.not()) LaunchedEffect(true) {
        onAnswerShown()
    }

    Box(
        modifier = modifier
            .graphicsLayer {
                // Scaling the camera distance by density keeps the perspective of the Y rotation
                // similar across screen densities.
                cameraDistance = 8 * density
                rotationY = rotation.value
                // This shifts the layer left by half its measured width; for example, a 400 px
                // wide card moves by 200 px.
                translationX = -cardOffset
            }
            .onSizeChanged { cardOffset = it.width.toFloat() / 2 },
        contentAlignment = Alignment.TopCenter,
    ) {
        // At 0 to 90 degrees the question face is drawn, and past 90, where the card is edge-on,
        // the answer face takes over.
        if (rotation.value <= 90f) {
            // Only the question face reports its size through the caller's onSizeChanged.
            questionCard(
                question = state.question,
                imageUrl = state.imageUrl,
                background = state.questionBackground,
                width = localWidth,
                height = localHeight,
                onShowAnswer = onShowAnswer,
                onSizeChanged = onSizeChanged,
            )
        } else {
            answerCard(
                state = state,
                screenHeight = localHeight,
                innerWidth = localWidth,
                onShowQuestion = onShowAnswer,
            )
        }
    }
}
