/*
 * Describes one quiz entry in the lesson materials list. It supplies the id and selection flag
 * that LessonMaterial requires, plus a name, an optional mark and a completion state.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark

data class QuizMaterialItem(
    override val id: String,
    override val isSelected: Boolean,
    val name: String,
    val quizMark: QuizMark?,
    val isCompleted: Boolean,
    val questionsCount: Int,
) : LessonMaterial {
    companion object {
        /**
         * Builds an item with placeholder defaults. questionsCount is always 10 and cannot be
         * passed in.
         */
        fun create(
            id: String = "",
            isSelected: Boolean = false,
            name: String = "Some name",
            quizMark: QuizMark? = null,
            isCompleted: Boolean = false,
        ) = QuizMaterialItem(
            id = id,
            isSelected = isSelected,
            name = name,
            quizMark = quizMark,
            isCompleted = isCompleted,
            questionsCount = 10,
        )
    }
}
