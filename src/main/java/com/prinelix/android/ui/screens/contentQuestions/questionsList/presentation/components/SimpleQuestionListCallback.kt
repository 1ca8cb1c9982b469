/*
 * Concrete QuestionListCallbacks with no overrides, relying entirely on the interface's default
 * bodies.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

internal open class SimpleQuestionListCallback : QuestionListCallbacks
