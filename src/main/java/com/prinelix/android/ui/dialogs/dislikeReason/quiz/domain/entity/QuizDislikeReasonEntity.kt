/*
 * Maps each quiz feedback reason to the string resource used as its title. The when has no else
 * branch and covers every enum entry, so adding a reason needs a new branch here.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.entity

import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.lesson.quiz.QuizFeedbackReason

object QuizDislikeReasonEntity {

    @StringRes
    fun getTitleResId(dislikeReason: QuizFeedbackReason): Int = when (dislikeReason) {
        QuizFeedbackReason.TOO_EASY -> R.string.too_easy
        QuizFeedbackReason.TOO_LONG -> R.string.too_long
        QuizFeedbackReason.REPEATED_QUESTIONS -> R.string.repeated_questions
        QuizFeedbackReason.NOT_EXAM_QUESTIONS -> R.string.not_exam_questions
        QuizFeedbackReason.TECH_PROBLEMS -> R.string.tech_problems
        QuizFeedbackReason.UNKNOWN -> 2132017627
    }
}
