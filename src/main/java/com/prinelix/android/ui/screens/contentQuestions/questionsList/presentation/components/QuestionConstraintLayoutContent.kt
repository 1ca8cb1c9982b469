/*
 * A composable content lambda that calls skipToGroupEnd only when the changed bits equal 2 and the
 * composer is skipping; every other call throws.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composer

private class QuestionConstraintLayoutContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only a skippable recomposition is handled; the content body itself is absent.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
