/*
 * A no-argument action whose only behavior is throwing NullPointerException.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

private class QuestionConstraintLayoutBlock : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
