/*
 * Builds the inbox quiz by putting QuizLayoutWithSeparateExplanation into the toolbar slot of
 * BaseQuizScreen, with the inbox toolbar as its header. State and callback come in as lambdas and
 * are passed on as providers instead of being read up front. The header collects the view state's
 * event flow and gives the toolbar the latest event, which is null until the flow first emits.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizLayoutWithSeparateExplanation
import com.prinelix.android.ui.screens.quiz.presentation.inbox.components.inboxQuizToolbar

@Composable
fun InboxQuizScreen(
    viewState: () -> QuizViewState,
    quizUICallback: () -> IBaseQuizUICallback,
) {
    // The callback is resolved once here so that onQuizUIEvent can be bound as a method reference
    // for eventListener.
    val callback = quizUICallback()
    BaseQuizScreen(
        toolBar = {
            Box(
                modifier = Modifier.thenIf(isTabletLandscape()) {
                    padding(horizontal = HorizontalSpacing)
                },
                contentAlignment = Alignment.Center,
            ) {
                // The whole quiz layout sits in the toolbar slot. Its header lambda receives a
                // modifier from the layout and forwards it to the toolbar.
                QuizLayoutWithSeparateExplanation(
                    viewStateProvider = viewState,
                    callbackProvider = quizUICallback,
                    headerContent = { modifier ->
                        val event = viewState().eventFlow.collectAsState(null).value
                        inboxQuizToolbar(event, modifier = modifier, callbackProvider = { quizUICallback() })
                    },
                )
            }
        },
        viewStateProvider = viewState,
        eventListener = callback::onQuizUIEvent,
    )
}
