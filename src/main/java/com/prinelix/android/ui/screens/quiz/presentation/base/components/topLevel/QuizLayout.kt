/*
 * Lays the quiz content and its explanation pane in one full-screen box. The pane is drawn over
 * the content and slides in while isExplanationShown is true: up from the bottom in portrait, in
 * from the end edge in landscape. It stays composed while hidden, moved off screen, so whatever it
 * hosts (the questions nav host) keeps its state between openings.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState

@Composable
fun QuizLayout(
    isExplanationShown: Boolean,
    viewState: () -> QuizViewState,
    quizUICallback: () -> IBaseQuizUICallback,
    content: @Composable () -> Unit,
    explanation: @Composable () -> Unit,
) {
    val isLandscape = isLandscape()
    // 0 while hidden, 1 while shown.
    val shown by animateFloatAsState(targetValue = if (isExplanationShown) 1f else 0f, label = "explanation")

    Box(modifier = Modifier.fillMaxSize()) {
        content()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    if (isLandscape) {
                        translationX = size.width * (1f - shown)
                    } else {
                        translationY = size.height * (1f - shown)
                    }
                }
        ) {
            explanation()
        }
    }
}
