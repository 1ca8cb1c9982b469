/*
 * Inverts a boolean state on each call, so two calls restore it, then sets the constraint set's E
 * flag to true.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

private class ConstraintLayoutToggleAction(
    private val expandedState: androidx.compose.runtime.MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        constraintSet.E = true
    }
}
