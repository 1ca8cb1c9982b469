/*
 * Shaped as a ConstraintLayout constraint block taking a ConstrainScope; it reads the shared
 * defaultSpacing value into a local as its first step.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing

internal class ExplanationConstraint10 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val margin = defaultSpacing
        throw NullPointerException()
    }
}
