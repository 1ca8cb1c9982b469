/*
 * Builds the constraints for the answer layout. Its start is pinned to the parent's start, and its
 * end and top are pinned to the reference element. Its width stretches across that span. The
 * layout is hidden when the answer text is blank.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

private class AnswerLayoutParentConstraints(
    private val parentRef: ConstrainedLayoutReference,
    private val reference: ConstrainedLayoutReference,
    private val dto: QuestionListItemDto
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        start.linkTo(parentRef.start)
        end.linkTo(reference.end)
        top.linkTo(reference.bottom)
        width = Dimension.fillToConstraints
        // An empty or whitespace-only answer makes the layout Gone, so it takes no space in the
        // constraint layout.
        visibility = if (dto.questionItem.answer.isNotBlank()) Visibility.Visible else Visibility.Gone
    }
}
