/*
 * Click action that flips isExpanded and then sets the constraint set's E flag to true, so
 * successive calls alternate between expanded and collapsed.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class AnswerLayoutToggle(
    val isExpanded: MutableState<Boolean>,
    val placeable: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
        placeable.E = true
    }
}
