/*
 * Holds everything a question card needs to draw: question and answer text, avatars, photos,
 * reaction state, reject reason, re-ask button state and many show/hide flags. Every field has an
 * empty or off default, so callers set only what a card needs by named arguments or copy(). The
 * only logic is priority(), which maps the light-mode and expanded flags to a number, and
 * createSample(), which builds an instance with fixed sample texts.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import android.text.SpannableString
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.RejectReason
import kotlin.random.Random

/**
 * Compose treats this class as immutable, so it can skip recomposition for equal instances; change
 * a card with copy() rather than building new state around the same object.
 */
@Immutable
data class QuestionItem(
    val questionId: String = "",
    val questionAvatarUrl: String? = null,
    val showAvatarBorder: Boolean = false,
    val questionAuthorName: String = "",
    val showQuestionAuthorId: Boolean = false,
    val questionAuthorId: String = "",
    val questionDateText: String = "",
    val question: AnnotatedString = AnnotatedString(""),
    val questionOld: SpannableString = SpannableString(""),
    val questionPhotoUrl: String? = null,
    val showWaitingForAnswer: Boolean = false,
    val showIsFirstQuestion: Boolean = false,
    val showAnswerDate: Boolean = false,
    val showAnswer: Boolean = false,
    val answerAvatarUrl: String = "",
    val answerAuthorName: String = "",
    val answer: String = "",
    val answerPhotoUrl: String? = null,
    val showQuestionContextMenu: Boolean = false,
    val showAnswerContextMenu: Boolean = false,
    // показ реакций
    val showReactions: Boolean = false,
    // текущая реакция
    val userReaction: UserReaction = UserReaction.UNKNOWN__,
    val canChangeReaction: Boolean = false,
    val likeIconRes: Int = 0,
    val dislikeIconRes: Int = 0,
    val hasAnswerOverflow: Boolean = false,
    val hasQuestionOverflow: Boolean = false,
    val isExpanded: Boolean = false,
    val isLightMode: Boolean? = false,
    val rejectKind: RejectReason? = null,
    val showRejectKind: Boolean = false,
    val showWatchVideo: Boolean = false,
    val reAskButtonState: ReAskButtonState = ReAskButtonState.DO_NOT_SHOW,
    val isCurrentUserTeacher: Boolean = false,
    // признак того что это связанный вопрос
    val isRelatedQuestion: Boolean = false,
    // признак того что есть связанный вопрос
    val hasRelatedQuestion: Boolean = false,
    val savedHasAnswerOverflow: Boolean = false,
    val savedHasQuestionOverflow: Boolean = false,
    val borderColor: Color? = null,
    val showTeacherAutomatedQuestionPill: Boolean = false,
    val showAnswerToAutomatedQuestionButton: Boolean = false,
) {

    // Returns 3 only when isLightMode is exactly false and the card is collapsed; every other case
    // gives Int.MAX_VALUE, including isLightMode null, because the nullable Boolean is compared
    // with == false. For example, isLightMode=false with isExpanded=true gives Int.MAX_VALUE.
    fun priority(): Int {
        if (isLightMode == false && !isExpanded) {
            return 3 // not light mode and not expanded
        }
        return Int.MAX_VALUE
    }

    companion object {
        /**
         * Sets only the id, author names, question and answer texts, and turns on the answer,
         * answer date and reactions; all other fields keep their defaults.
         */
        fun createSample(): QuestionItem {
            return QuestionItem(
                questionId = Random.Default.nextInt().toString(),
                questionAuthorName = "Question Author Name",
                question = AnnotatedString("Test Question Text"),
                showAnswerDate = true,
                showAnswer = true,
                answerAuthorName = "Answer Author Name",
                answer = "Answer",
                showReactions = true
            )
        }
    }
}
