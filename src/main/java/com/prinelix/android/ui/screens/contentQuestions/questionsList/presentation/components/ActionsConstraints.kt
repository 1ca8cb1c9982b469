/*
 * Constraint block for the action row. It links one anchor to answerRef with no margin, spans the
 * row from authorRef to the parent through ConstrainScope.b with DefaultSpacing, then sets a
 * Dimension. Because it holds both references, the row rebuilds it whenever either changes.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable

import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing

internal class ActionsConstraints(
    private val answerRef: ConstrainedLayoutReference,
    private val authorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        HorizontalAnchorable.a(cs.f, answerRef.h, 0f, 6)
        ConstrainScope.b(cs, authorRef.d, cs.parent.f, DefaultSpacing, 0f, 0f, 120)
        cs.f(Dimension.Companion.a())
    }
}
