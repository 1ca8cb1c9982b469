/*
 * Hands quiz setup to the lesson content controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

internal fun BaseQuizViewModel<*>.setup() {
    lessonContentController.setup(this, flows.savedStateHandle ?: return)
}
