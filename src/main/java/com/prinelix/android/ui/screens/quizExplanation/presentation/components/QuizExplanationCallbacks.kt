/*
 * Declares an empty quiz explanation callback interface that Compose treats as immutable.
 */
package com.prinelix.android.ui.screens.quizExplanation.presentation.components

import androidx.compose.runtime.Immutable

@Immutable
interface QuizExplanationCallbacks
