/*
 * Builds the separate-question quiz screen. The shared full-quiz layout wraps the shared quiz
 * content. That content gets a toolbar whose title follows the view state's title flow and whose
 * close button sends QuizUIEvent.CloseButtonClicked to the callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.quiz.domain.dto.IFullQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.components.SeparateQuestionToolbar

@Composable
internal fun SeparateQuestionQuizScreen(
    viewState: () -> QuizViewState,
    fullQuizUICallback: () -> IFullQuizUICallback
) {
    BaseFullQuizScreen(
        viewState = viewState,
        fullQuizUICallback = fullQuizUICallback,
    ) {
        // The toolbar title is empty until the title is set, then shows the latest value. The close
        // handler is remembered per fullQuizUICallback lambda, so recompositions reuse it. The
        // handler still reads the current callback at click time.
        QuizScreenContent(
            viewState = viewState,
            callback = fullQuizUICallback,
            toolbar = { modifier ->
                SeparateQuestionToolbar(
                    title = viewState().title.collectAsState().value.orEmpty(),
                    modifier = modifier,
                    onBackButtonClicked = remember(fullQuizUICallback) {
                        { fullQuizUICallback().onQuizUIEvent(QuizUIEvent.CloseButtonClicked) }
                    }
                )
            }
        )
    }
}
