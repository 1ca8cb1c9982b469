/*
 * Constraint block for the author column. It links one anchor to imageRef and another to statusRef
 * with no margin, aligns the column across two avatar anchors through ConstrainScope.a, and then
 * sets a Dimension. Because its placement depends on both neighbours, the row rebuilds it when
 * either reference changes.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable

internal class AuthorColumnConstraints(
    private val imageRef: ConstrainedLayoutReference,
    private val statusRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        VerticalAnchorable.a(cs.d, imageRef.f, 0f, 6)
        VerticalAnchorable.a(cs.g, statusRef.d, 0f, 6)
        ConstrainScope.a(cs, imageRef.e, imageRef.h, 0f, 0f, 124)
        cs.f(Dimension.Companion.a())
    }
}
