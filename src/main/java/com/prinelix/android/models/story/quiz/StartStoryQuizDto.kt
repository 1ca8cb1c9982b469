/*
 * Pairs a nullable quiz id with a list whose entries may also be null.
 */
package com.prinelix.android.models.story.quiz

data class StartStoryQuizDto(
	val quizPassingQuestions: ArrayList<QuizPassingQuestionItem?>,
	val quizId: String?
)
