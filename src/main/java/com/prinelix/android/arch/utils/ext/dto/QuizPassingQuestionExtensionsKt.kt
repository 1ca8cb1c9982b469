/*
 * True when any answer has a text answer that is both correct and selected; an answer without a
 * text answer never counts.
 */
package com.prinelix.android.arch.utils.ext.dto

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion

val QuizPassingQuestion.hasCorrectAnswer: Boolean
	get() = answers.any {
		it.textAnswer?.let { answer ->
			answer.correct && answer.selected
		} ?: false
	}
