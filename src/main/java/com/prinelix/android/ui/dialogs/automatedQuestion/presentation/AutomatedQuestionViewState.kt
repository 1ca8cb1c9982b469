/*
 * Holds the question text; reading it before assignment throws an exception.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class AutomatedQuestionViewState : CommonViewState() {
    lateinit var questionText: String
}
