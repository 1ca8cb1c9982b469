/*
 * Rotates a practice question list so that a chosen question comes first.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity.practiceCenter

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion

object PracticeCenterQuestionsEntity {

    /**
     * Переключает очередность вопросов списка, чтобы первым был вопрос с [questionId].
     * Вопросы, находившиеся ранее до заданного вопроса, при этом попадают в конец списка.
     * Если вопрос с [questionId] не найден, список возвращается без изменений.
     */
    fun rotateFromQuestion(questionId: String?, list: List<QuizPassingQuestion>): List<QuizPassingQuestion> {
        // A null or empty id returns the list unchanged.
        if (questionId.isNullOrEmpty() || list.isEmpty()) return list

        val firstIndex = list.indexOfFirst { item -> item.id == questionId }
        if (firstIndex == -1) return list

        // Example: [a, b, c, d] with c gives [c, d, a, b]; if ids repeat, the first match wins.
        return list.subList(firstIndex, list.size) + list.subList(0, firstIndex)
    }
}
