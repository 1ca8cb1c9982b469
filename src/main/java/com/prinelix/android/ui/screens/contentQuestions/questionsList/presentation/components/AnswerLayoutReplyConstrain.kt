/*
 * Constrain block used for the menu icon: it links the scope's g anchor to the parent's f anchor
 * with 8.dp and passes avatar.e and avatar.h to scope.a. It sets Visibility.b when the item's
 * showAnswerContextMenu is true, else Visibility.c.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

internal class AnswerLayoutReplyConstrain(
    val avatar: ConstrainedLayoutReference,
    val item: QuestionListItemDto,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.g.a(scope.parent.f, 8.dp)
        scope.a(avatar.e, avatar.h)
        scope.e(if (item.questionItem.showAnswerContextMenu) Visibility.b else Visibility.c)
    }
}
