/*
 * A request value submits a list of structured answers for one practice-center question. The
 * constructor fills answers, practiceCenterId and questionId, while fixingMistake stays omitted.
 * equals and hashCode walk the same four fields in the same order, which keeps them consistent.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput(
	answers: ArrayList<QuestionComplexAnswerInput>,
	practiceCenterId: String,
	questionId: String,
) {
	val answers: ArrayList<QuestionComplexAnswerInput>
	/**
	 * This is always Optional.Absent because no constructor parameter sets it, so every instance
	 * carries the same value here.
	 */
	val fixingMistake: Optional<Boolean?> = Optional.Absent
	val practiceCenterId: String
	val questionId: String
	init {
		this.answers = answers
		this.practiceCenterId = practiceCenterId
		this.questionId = questionId
	}


	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput) {
			return false

		}
		val input = other
		// ArrayList equality is ordered and calls each element's own equals, so two inputs match
		// only if their answers line up position by position.
		answers.let {
			if (it != input.answers) {
				return false

			}

		}
		fixingMistake.let {
			if (it != input.fixingMistake) {
				return false

			}

		}
		practiceCenterId.let {
			if (it != input.practiceCenterId) {
				return false

			}

		}
		questionId.let {
			if (it != input.questionId) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		// The hash starts from the answers list and folds in the remaining three fields, each step
		// multiplying the running result by 31.
		var result: Int = answers.hashCode()
		result = 31 * result + fixingMistake.hashCode()
		result = 31 * result + practiceCenterId.hashCode()
		result = 31 * result + questionId.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput(" +
			"answers=$answers, fixingMistake=$fixingMistake," +
			" practiceCenterId=$practiceCenterId, questionId=$questionId)"
	}
}
