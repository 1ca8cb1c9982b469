/*
 * Constraint block for the context menu icon. It links one anchor to the parent's with an 8f
 * margin, aligns the icon across two avatar anchors through ConstrainScope.a, and picks one of two
 * Visibility values from showQuestionContextMenu. The flag is read from the dto captured at
 * construction, each time the constraints are applied.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.Visibility

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

internal class ContextMenuConstraints(
    private val imageRef: ConstrainedLayoutReference,
    private val dto: QuestionListItemDto,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        VerticalAnchorable.a(cs.g, cs.parent.f, 8f, 4)
        ConstrainScope.a(cs, imageRef.e, imageRef.h, 0f, 0f, 124)
        cs.e(
            if (dto.questionItem.showQuestionContextMenu) Visibility.b else Visibility.c,
        )
    }
}
