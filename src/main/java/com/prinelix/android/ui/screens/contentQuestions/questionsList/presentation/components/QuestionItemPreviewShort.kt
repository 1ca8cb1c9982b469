/*
 * Previews QuestionListItem for a question that already has a short answer, with the inbox,
 * select-mode, select-button, reactions and author flags all turned on.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.RejectReason
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemType

@Preview
@Composable
private fun QuestionItemPreviewShort() {
    // ContentQuestion is given an empty string and elementNumber is a no-op, so the fields that
    // vary between previews are all on QuestionItem. Here rejectReason is OTHER alongside
    // isSelectModeAvailable and showSelectButton, which combines select mode with a reject reason
    // in one card.
    QuestionListItem(
        item = QuestionListItemDto(
            question = ContentQuestion(""),
            listItemType = QuestionListItemType.QUESTION,
            uiItem =  QuestionItem(
                questionAuthorId = "Author Id 10",
                questionAuthorName = "Some Person",
                reasked = true,
                question = AnnotatedString("Question text"),
                showRemoveQuestionButton = true,
                showQuestionAuthor = true,
                showReactions = true,
                answerAuthorName = "Answer author",
                answer = "sasa",
                isInbox = true,
                isSelectModeAvailable = true,
                showSelectButton = true,
                rejectReason = RejectReason.OTHER,
            )
        ),
        elementNumber = {},
    )
}
