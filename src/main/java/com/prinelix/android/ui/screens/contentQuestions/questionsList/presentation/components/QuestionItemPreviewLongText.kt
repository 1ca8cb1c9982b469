/*
 * Previews QuestionListItem for an unanswered question whose text repeats many times, to show how
 * the card lays out a question that runs over several lines.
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
private fun QuestionItemPreviewLongText() {
    // No answer, answerAuthorName, duration or select fields are passed, so those QuestionItem
    // parameters keep their defaults. The preview isolates the long question text, with the author
    // and reactions turned on.
    QuestionListItem(
        item = QuestionListItemDto(
            question = ContentQuestion(""),
            listItemType = QuestionListItemType.QUESTION,
            uiItem = QuestionItem(
                questionAuthorId = "Author Id 10",
                questionAuthorName = "Some Person",
                reasked = true,
                question = AnnotatedString("Question text Question text Question text Question text Question text Question text Question text Question text Question text Question text Question text Question text "),
                showRemoveQuestionButton = true,
                showQuestionAuthor = true,
                showReactions = true,
            )
        ),
        elementNumber = {},
    )
}
