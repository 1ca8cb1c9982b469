/*
 * Feeds Compose previews a single QuestionsViewState built from sample values: a sample user, two
 * sample question items, an expanded sheet, a lesson toolbar and no-op callbacks. The arguments
 * are positional, so their order has to follow the QuestionsViewState constructor exactly.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState

import java.util.Random

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

internal class QuestionsPreviewProvider : PreviewParameterProvider<QuestionsViewState> {
    /**
     * A custom getter, so every read builds new state holders and a new skeleton entry whose
     * number comes from a fresh Random; the sequence holds one state, so one preview renders.
     */
    override val values: Sequence<QuestionsViewState>
        get() = sequenceOf(
            QuestionsViewState(
                MutableStateFlow(false),
                MutableStateFlow(
                    QuestionButtonScript(true, 2132018465, QuestionButtonScript.Action.ADD_NEW_QUESTION, null)
                ),
                MutableStateFlow(User.createSample(User.SAMPLE)),
                MutableStateFlow(QuestionsToolbar.Lesson),
                MutableStateFlow(BottomSheetSettings()),
                {},
                arrayOf(
                    QuestionsListSkeleton.QnA(Random().nextInt())).toImmutableList(),
                listOf(
                    QuestionListItemDto.createSample(),
                    QuestionListItemDto.createSample(),
                ),
                mutableStateOf(SheetValue.Expanded),
                MutableStateFlow(Unit),
                {},
                MutableStateFlow(false),
                {}
            )
        )
}
