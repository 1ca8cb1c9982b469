/*
 * Builds the full quiz screen by filling the slots of the base full-quiz scaffold: a results
 * overlay, a toolbar on top and a question list in the middle. The view state and the callback
 * object arrive as lambdas, so each slot reads them only when it composes. Each slot fetches the
 * current callback and remembers a bound method reference keyed on that instance, so the reference
 * stays the same across recompositions until the callback object changes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.quiz.domain.dto.IFullQuizUICallback
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.FullQuizOverlaidContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.FullQuizToolbar
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizQuestionList
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent

/**
 * Takes providers rather than values, so callers can hand in changing state without rebuilding
 * these lambdas.
 */
@Composable
fun FullQuizScreen(
	viewState: () -> QuizViewState,
	fullQuizUICallback: () -> IFullQuizUICallback,
	) {
	// The callback provider is handed to the base screen, and the inner content reads it too.
	BaseFullQuizScreen(
		viewState = viewState,
		fullQuizUICallback = fullQuizUICallback,
		overlaidContent = {
			val callback = fullQuizUICallback.invoke()
			val onQuizResultUIEvent = remember(callback) { callback::onQuizResultUIEvent }
			FullQuizOverlaidContent(
				viewState = viewState,
				onQuizResultUIEvent = onQuizResultUIEvent,
			)
		},
		content = {
			QuizScreenContent(
				viewState = viewState,
				callback = fullQuizUICallback,
				toolbar = { modifier ->
					val callback = fullQuizUICallback()
					val onQuizUIEvent = remember(callback) { callback::onQuizUIEvent }
					FullQuizToolbar(
						modifier = modifier,
						viewState = viewState,
						onQuizUIEvent = onQuizUIEvent,
					)
				},
				questionSelector = { modifier ->
					val callback = fullQuizUICallback()
					val onFullQuizUIEvent = remember(callback) { callback::onFullQuizEvent }
					QuizQuestionList(
						modifier = modifier,
						viewState = viewState,
						onFullQuizEvent = onFullQuizUIEvent,
					)
				},
			)
		},
	)
}
