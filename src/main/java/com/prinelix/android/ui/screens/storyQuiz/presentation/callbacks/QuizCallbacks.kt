/*
 * Declares an empty, Compose-stable quiz callback contract with a shared, lazily built no-op
 * instance.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.callbacks

import androidx.compose.runtime.Immutable

@Immutable
internal interface QuizCallbacks {
    companion object {
        val EMPTY: QuizCallbacks by lazy { object : QuizCallbacks {} }
    }
}
