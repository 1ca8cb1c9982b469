/*
 * Supplies one fixed QuestionsInVideoListViewState for Compose previews, holding an event flow of
 * 1 and a screen state that lists a single question.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.lesson.video.AnswerInVideo
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoItem
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListScreenState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class QuestionsInVideoListPreviewProvider : PreviewParameterProvider<QuestionsInVideoListViewState> {
    /**
     * The getter builds a new sequence on every read. It passes MutableStateFlow(1) where the
     * flows class passes a SingleEventFlow, so the view state's event parameter accepts both. The
     * one item's correct answer and given answer carry the same text, and both are marked not
     * correct, which is enough to preview how an answer row is laid out.
     */
    override val values: Sequence<QuestionsInVideoListViewState>
        get() =
            sequenceOf(
                QuestionsInVideoListViewState(
                    MutableStateFlow(1),
                    MutableStateFlow(
                        QuestionInVideoListScreenState(
                            "Name of the video",
                            "10 sec 10 min",
                            persistentListOf(
                                QuestionInVideoItem(
                                    id = "1",
                                    questionTimeFormatted = "10 min",
                                    questionContent = QuestionInVideo.Content.Text("Question Content Text"),
                                    firstAnswer = AnswerInVideo("Answer in video text", isCorrect = false),
                                    secondAnswer = AnswerInVideo("Answer in video text", isCorrect = false)
                                    )
                            )
                        )
                    )
                )
            )
}
