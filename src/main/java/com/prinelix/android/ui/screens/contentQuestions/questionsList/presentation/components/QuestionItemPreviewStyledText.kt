/*
 * Previews QuestionListItem with a question built as an AnnotatedString. A formatted timestamp is
 * drawn in the action color and the rest of the text in the main color. The timestamp range also
 * carries a PAGE_NUMBER string annotation, so code that reads annotations on the question text can
 * find it by that tag.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemType

@Preview
@Composable
private fun QuestionItemPreviewStyledText() {
    // formatDuration(10) produces the timestamp once. Reusing it for both the appended text and
    // the annotation keeps their content and length in step.
    val time = VideoEntity.formatDuration(10)
    QuestionListItem(
        item = QuestionListItemDto(
            question = ContentQuestion(""),
            listItemType = QuestionListItemType.QUESTION,
            uiItem =  QuestionItem(
                questionAuthorId = "Author Id 10",
                questionAuthorName = "Some Person",
                reasked = true,
                question = buildAnnotatedString {
                    // The timestamp is appended first, so it starts at offset 0, which the
                    // annotation range below relies on.
                    withStyle(
                        style = SpanStyle(
                            color = Colors.TextBasicAction.value,
                        )
                    ) {
                        append(time)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Colors.TextBasicMain.value,
                        )
                    ) {
                        append(", Some question")
                    }

                    // The range from 0 to time.length covers exactly the timestamp characters and
                    // not the comma that follows. The annotation value is the same string, so a
                    // reader of the tag gets the timestamp text back.
                    addStringAnnotation(
                        tag = "PAGE_NUMBER",
                        annotation = time,
                        start = 0,
                        end = time.length,
                    )
                },
                showRemoveQuestionButton = true,
                showQuestionAuthor = false,
                showReactions = true,
            )
        ),
        elementNumber = {},
    )
}
