/*
 * Sealed, Parcelable set of the places a quiz's questions can come from, so it can travel inside
 * parcelized args such as QuizArgs.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface QuestionsSource : Parcelable {

    /**
     * Stands for no source and carries no ids.
     */
    @Parcelize
    data object Empty : QuestionsSource

    @Parcelize
    data class QuizId(val quizId: String, val lessonId: String) : QuestionsSource

    @Parcelize
    data class ExamSimulator(val examSimulatorId: String) : QuestionsSource

    @Parcelize
    data class Term(val termId: String) : QuestionsSource

    @Parcelize
    data class PracticeCenter(val practiceCenterId: String, val lessonId: String) : QuestionsSource
}
