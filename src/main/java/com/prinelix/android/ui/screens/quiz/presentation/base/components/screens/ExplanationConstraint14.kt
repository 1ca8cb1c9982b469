/*
 * Another (ConstrainScope) -> Unit constraint block whose body never reads or changes the scope
 * passed in.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope

internal class ExplanationConstraint14 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        throw NullPointerException()
    }
}
