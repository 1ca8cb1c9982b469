/*
 * Constraint block typed (ConstrainScope) -> Unit for ConstraintLayout Compose; its body leaves
 * the given scope untouched.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope

internal class ExplanationConstraint16 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        throw NullPointerException()
    }
}
