/*
 * Lets a quiz body be called like a composable that takes a Modifier: on each composition it
 * passes its stored explanation, state provider, content slot and callback to QuizLazyContent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.QuizLazyContent

class QuizLayoutContentSlot(
    private val explanationLambda: @Composable (() -> Unit),
    private val stateProvider: () -> QuizViewState,
    private val callbackProvider: () -> IBaseQuizUICallback,
    private val contentSlot: @Composable (Modifier) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // callbackProvider is called again on every composition and its onQuizUIEvent is bound as
        // a method reference, so events go to whatever object the provider returns at that time.
        QuizLazyContent(
            stateProvider = stateProvider,
            explanationLambda = { explanationLambda() },
            contentSlot = contentSlot,
            callback = callbackProvider()::onQuizUIEvent,
            null,
            modifier = modifier
        )
    }
}
