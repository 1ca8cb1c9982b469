/*
 * Constrain block closed over the avatar and menu references: it links the scope's d anchor to
 * avatar.f, passes avatar.e and avatar.h to scope.a, then hands scope.g and menu.d to
 * ConstraintHelpers.anchorVertical.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.ConstraintHelpers

internal class AnswerLayoutAlignConstrain(
    val avatar: ConstrainedLayoutReference,
    val menu: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.d.a(avatar.f)
        scope.a(avatar.e, avatar.h)
        ConstraintHelpers.anchorVertical(scope.g, menu.d, 0.0f, 6, scope)
    }
}
