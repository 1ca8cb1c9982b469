/*
 * Holds a summary of an exam simulator attempt: its finish flag, status and score.
 */
package com.prinelix.android.models.lesson.examSimulator

import com.prinelix.android.models.lesson.quiz.QuizProgressStatus

data class ExamSimulatorPreview(
    val id: String,
    val finished: Boolean,
    val status: QuizProgressStatus,
    val score: Int,
) {
    companion object
}
