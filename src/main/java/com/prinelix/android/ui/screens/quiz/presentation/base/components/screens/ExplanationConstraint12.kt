/*
 * Constraint block typed (ConstrainScope) -> Unit for ConstraintLayout Compose; its body never
 * touches the given scope.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope

internal class ExplanationConstraint12 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        throw NullPointerException()
    }
}
