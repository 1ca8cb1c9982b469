/*
 * Places an element below the reference element with a 16dp gap. It is inset 8dp from the parent's
 * end edge and 8dp from the bottom of the enclosing layout.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AnswerLayoutBelowConstraints(
    private val parentRef: ConstrainedLayoutReference,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        end.linkTo(parentRef.end, 8.dp)
        top.linkTo(reference.bottom, margin = 16.dp)
        bottom.linkTo(parent.bottom, margin = 8.dp)
    }
}
