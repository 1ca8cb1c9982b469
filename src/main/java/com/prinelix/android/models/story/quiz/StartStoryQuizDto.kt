/*
 * Pairs a nullable quiz id with the started quiz's questions.
 */
package com.prinelix.android.models.story.quiz

import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion

data class StartStoryQuizDto(
	val questions: List<QuizPassingQuestion>,
	val quizId: String?
)
