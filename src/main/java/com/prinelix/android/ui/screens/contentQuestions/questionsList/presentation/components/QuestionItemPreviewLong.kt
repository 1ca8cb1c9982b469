/*
 * Previews QuestionListItem for an answered question whose answer author name is long enough to
 * wrap. The answer is already expanded and a relative duration string is shown.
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
private fun QuestionItemPreviewLong() {
    // Unlike the short preview, this one omits showQuestionAuthor and isSelectModeAvailable, so
    // both keep their QuestionItem defaults. It sets isAnswerExpanded to true and passes duration,
    // so the card shows the expanded-answer layout. rejectReason OTHER is still passed with
    // isInbox and showSelectButton on.
    QuestionListItem(
        item = QuestionListItemDto(
            question = ContentQuestion(""),
            listItemType = QuestionListItemType.QUESTION,
            uiItem = QuestionItem(
                questionAuthorId = "Author Id 10",
                questionAuthorName = "Some Person",
                reasked = true,
                question = AnnotatedString("Question text"),
                showRemoveQuestionButton = true,
                showReactions = true,
                answer = "Answer",
                answerAuthorName = "Answer author with long name name name name name name",
                duration = "15 days ago",
                isInbox = true,
                showSelectButton = true,
                isAnswerExpanded = true,
                rejectReason = RejectReason.OTHER,
            )
        ),
        elementNumber = {},
    )
}
