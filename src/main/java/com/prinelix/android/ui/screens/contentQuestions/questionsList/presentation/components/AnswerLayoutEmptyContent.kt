/*
 * Composable no-argument function object; invoking it during composition always throws
 * NullPointerException instead of emitting anything.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable

class AnswerLayoutEmptyContent protected constructor() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
