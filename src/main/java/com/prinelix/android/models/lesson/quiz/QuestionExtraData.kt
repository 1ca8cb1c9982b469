/*
 * Sealed set of parcelable extras a question may carry: exam-simulator lesson and score data, or
 * practice-center ids. Being sealed, a when over it can list both cases without an else.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface QuestionExtraData: Parcelable {
    @Parcelize
    data class ExamSimulator(
        val lessonId: String?,
        val lessonName: String?,
        val score: Float,
        val maxScore: Int
    ) : QuestionExtraData

    @Parcelize
    data class PracticeCenter(
        val lessonId: String,
        val practiceCenterId: String,
        val passingQuestionId: String?,
    ): QuestionExtraData {
        /**
         * Returns a new instance through copy with only passingQuestionId replaced; the receiver
         * stays unchanged, and null is accepted.
         */
        fun withPassingQuestionId(passingQuestionId: String?): PracticeCenter {
            return copy(passingQuestionId = passingQuestionId)
        }
    }
}
