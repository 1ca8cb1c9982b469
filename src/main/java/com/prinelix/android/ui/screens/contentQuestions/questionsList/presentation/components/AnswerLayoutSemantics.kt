/*
 * Semantics block that, whenever semantics are built, passes the receiver and the stored Measurer2
 * to the constraint layout package's top-level function a.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

class AnswerLayoutSemantics(val scope: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver){
        a(receiver, scope)
    }
}
