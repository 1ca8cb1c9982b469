package com.prinelix.android.models.quiz

import com.prinelix.android.models.lesson.quiz.QuizProgressStatus

/** The data class that contains information about an updated status of an exam simulator. */
data class ExamSimulatorUpdatedStatus(val examSimId: String, val status: QuizProgressStatus)
