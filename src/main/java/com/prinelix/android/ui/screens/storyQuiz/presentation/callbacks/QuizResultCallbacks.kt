/*
 * Gives the quiz result screen the explanation callbacks under its own Compose-stable type, adding
 * no members.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks

import androidx.compose.runtime.Immutable

import com.prinelix.android.ui.screens.quizExplanation.presentation.components.QuizExplanationCallbacks

@Immutable
internal interface QuizResultCallbacks : QuizExplanationCallbacks
