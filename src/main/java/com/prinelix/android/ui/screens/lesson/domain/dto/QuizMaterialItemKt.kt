/*
 * Maps a Quiz model onto the material list item shown for the lesson.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark

fun Quiz.toQuizMaterialItem(isSelected: Boolean): QuizMaterialItem {
    // With no progress, the mark is null and isCompleted is false. Otherwise the mark comes from
    // the score, and isCompleted needs status COMPLETED.
    val quizMark = this.progress?.let { QuizMark.fromScorePoints(it.score) }
    return QuizMaterialItem(
        id = id,
        isSelected = isSelected,
        name = name,
        quizMark = quizMark,
        isCompleted = this.progress?.status == QuizProgressStatus.COMPLETED,
        questionsCount = questionsCount,
    )
}
