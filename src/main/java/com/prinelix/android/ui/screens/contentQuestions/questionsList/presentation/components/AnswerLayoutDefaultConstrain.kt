/*
 * Single stateless constrain block that links the scope's own d and f anchors to the parent's d
 * and e anchors.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

internal object AnswerLayoutDefaultConstrain : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.d.a(scope.parent.d)
        scope.f.a(scope.parent.e)
    }
}
