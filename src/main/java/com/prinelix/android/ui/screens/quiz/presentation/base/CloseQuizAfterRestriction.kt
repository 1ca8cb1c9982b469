/*
 * Leaves the quiz after a restriction by navigating back to the lesson.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

internal fun BaseFullQuizViewModel<*>.runCloseQuizAfterRestriction() {
    navigateBackToLesson()
}
