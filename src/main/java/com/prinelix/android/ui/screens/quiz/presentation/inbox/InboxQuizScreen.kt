/*
 * Builds the inbox quiz by putting QuizLayoutWithSeparateExplanation into BaseQuizScreen's content,
 * with the inbox toolbar as the list header. State and callback come in as lambdas and are passed
 * on as providers instead of being read up front. The header collects the view state's event flow
 * and gives the toolbar the latest title, which is empty until the flow first emits.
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
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizLayoutWithSeparateExplanation
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.QuizLazyContent
import com.prinelix.android.ui.screens.quiz.presentation.inbox.components.inboxQuizToolbar

@Composable
fun InboxQuizScreen(
    viewState: () -> QuizViewState,
    quizUICallback: () -> IBaseQuizUICallback,
) {
    // The callback is resolved once here so that onQuizUIEvent can be bound as a method reference.
    val callback = quizUICallback()
    BaseQuizScreen(viewState = viewState, onUIEvent = callback::onQuizUIEvent) {
        Box(
            modifier = Modifier.thenIf(isTabletLandscape()) {
                padding(horizontal = HorizontalSpacing)
            },
            contentAlignment = Alignment.Center,
        ) {
            QuizLayoutWithSeparateExplanation(
                viewState = viewState,
                quizUICallback = quizUICallback,
                content = {
                    QuizLazyContent(
                        viewState = viewState,
                        header = {
                            val event = viewState().title.collectAsState().value
                            inboxQuizToolbar(
                                title = event as? String ?: "",
                                onBackButtonClicked = { quizUICallback().onQuizUIEvent(QuizUIEvent.CloseButtonClicked) },
                            )
                        },
                        questionSelector = {},
                        onUIEvent = callback::onQuizUIEvent,
                    )
                },
            )
        }
    }
}
