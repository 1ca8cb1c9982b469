/*
 * Stacks three QuestionListItem cards in a Column so their selection and rejection states can be
 * compared side by side. All three share the same author, question text, answer, inbox flag and
 * select-mode flags, and each ContentQuestion is built from an empty string. The cards differ in
 * selectButtonText, rejectReason, isRejected, isSelected, showAvatar and the length of the answer
 * author name.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Column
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
private fun QuestionItemPreviewVariants() {
    // Column with no arguments places the cards directly under one another, with no spacing
    // between them.
    Column() {
        // First card: avatar shown and rejectReason OTHER. Neither isRejected nor isSelected is
        // passed, so both keep their default values.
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
                    isSelectModeAvailable = true,
                    showSelectButton = true,
                    isInbox = true,
                    rejectReason = RejectReason.OTHER,
                    showAvatar = true,
                )
            ),
            elementNumber = {},
        )

        // Second card turns on isRejected and isSelected together, uses EXPLAINED_IN_ANOTHER_VIDEO
        // as the reason and sets a custom selectButtonText, so it shows the rejected and selected
        // states at once.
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
                    isSelectModeAvailable = true,
                    showSelectButton = true,
                    isInbox = true,
                    selectButtonText = "Example",
                    rejectReason = RejectReason.EXPLAINED_IN_ANOTHER_VIDEO,
                    isRejected = true,
                    isSelected = true,
                    showAvatar = true,
                )
            ),
            elementNumber = {},
        )

        // Third card is selected but not rejected and drops showAvatar. It uses an answer author
        // name repeated four times, to show how a long name fits in a selected card.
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
                    answerAuthorName = "Answer author Answer author Answer author Answer author",
                    answer = "sasa",
                    isSelectModeAvailable = true,
                    showSelectButton = true,
                    isInbox = true,
                    rejectReason = RejectReason.OTHER,
                    isSelected = true,
                )
            ),
            elementNumber = {},
        )
    }
}
