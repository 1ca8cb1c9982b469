/*
 * Closes the current lesson content by delegating to the lesson content controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

internal suspend fun BaseQuizViewModel<*>.closeContent() {
    lessonContentController.closeContent()
}
