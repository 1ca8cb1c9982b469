/*
 * Tells which kind of row a question list entry draws.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

enum class QuestionListItemType {
    // Вопрос
    QUESTION,

    // Информация по уроку
    LESSON_INFO,

    // Сообщение о том что это все
    END_OF_LIST
}
