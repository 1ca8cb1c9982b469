/*
 * Constrains the explanation's top area to span the parent's full width and to stretch from the
 * parent's top down to the top edge of reference, filling exactly that gap.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ExplanationTopConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        linkTo(start = parent.start, end = parent.end)
        linkTo(top = parent.top, bottom = reference.top)
        height = Dimension.fillToConstraints
    }
}
