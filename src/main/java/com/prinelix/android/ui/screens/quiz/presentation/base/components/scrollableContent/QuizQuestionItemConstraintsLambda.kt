/*
 * Constraint block for a quiz question item: it links two members of the constrained item's scope
 * to members of the given reference, and only the second link adds itemSpacing as a margin.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.prinelix.android.ui.common.widjets.compose.itemSpacing

internal class QuizQuestionItemConstraintsLambda(
    private val layoutReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.g.linkTo(layoutReference.f)
        scope.f.linkTo(layoutReference.h, margin = itemSpacing)
    }
}
