/*
 * No-argument function object whose every invocation throws NullPointerException.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

class AnswerLayoutEmptyAction protected constructor() : () -> Unit {
    override fun invoke(): Unit = throw NullPointerException()
}
