/*
 * Constraint block for ConstraintLayout Compose that reads the scope's parent and passes its d and
 * f to linkTo on the same scope.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope

internal class ExplanationConstraint1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.linkTo(parent.d, parent.f)
        throw NullPointerException()
    }
}
