/*
 * Builds the constraints for the watch-video element. Its end is 8dp from the parent's end, its
 * top is 12dp below the given horizontal anchor, and its bottom is 8dp above the layout's bottom.
 * It is shown only when the item's showWatchVideo flag is set, and is Gone otherwise.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Visibility
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

private class AnswerLayoutWatchConstraints(
    private val parentRef: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dto: QuestionListItemDto
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        end.linkTo(parentRef.end, 8.dp)
        top.linkTo(anchor, margin = 12.dp)
        bottom.linkTo(parent.bottom, margin = 8.dp)
        visibility =
            if (dto.questionItem.showWatchVideo) Visibility.Visible else Visibility.Gone
    }
}
