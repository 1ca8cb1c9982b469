/*
 * Semantics lambda holding a measurer; each invoke passes the semantics receiver and that measurer
 * to a, and adds nothing else.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

class QuizProgressToolingSemantics(
    private val `$measurer`: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        a(semanticsPropertyReceiver, `$measurer`)
    }
}
