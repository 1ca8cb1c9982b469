/*
 * Previews QuestionListItem for an answered question that has questionLink set. The select button
 * is hidden even though selectButtonText is supplied.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemType

@Preview
@Composable
private fun QuestionItemPreviewWithLink() {
    // showSelectButton is false while selectButtonText is Example, so this card shows the link
    // layout without the select control. showQuestionAuthor and isSelectModeAvailable keep their
    // defaults, while duration and isInbox are set as in the long preview.
    QuestionListItem(
        item = QuestionListItemDto(
            question = ContentQuestion(""),
            listItemType = QuestionListItemType.QUESTION,
            uiItem = QuestionItem(
                questionAuthorId = "Author Id 10",
                questionAuthorName = "Some Person",
                reasked = true,
                question = AnnotatedString("Question text"),
                questionLink = "Example",
                showRemoveQuestionButton = true,
                showReactions = true,
                answer = "Answer",
                answerAuthorName = "Answer author",
                selectButtonText = "Example",
                duration = "15 days ago",
                isInbox = true,
                showSelectButton = false,
            )
        ),
        elementNumber = {},
    )
}
