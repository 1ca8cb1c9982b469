package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

/**
 * Semantics lambda for the content; invoke passes the receiver and the held measurer to a, the
 * same as QuizProgressToolingSemantics.
 */
class QuizProgressContentToolingSemantics(
    private val `$measurer`: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        a(semanticsPropertyReceiver, `$measurer`)
    }
}
