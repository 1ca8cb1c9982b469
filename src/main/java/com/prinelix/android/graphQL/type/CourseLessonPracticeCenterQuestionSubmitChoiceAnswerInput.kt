/*
 * A request value submits a list of chosen answer ids for one practice-center question. The
 * constructor fills practiceCenterId, questionId and answerIds, while fixingMistake stays omitted.
 * equals and hashCode read the same four fields in the same order, so equal inputs always hash
 * alike.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput(
	practiceCenterId: String,
	questionId: String,
	answerIds: List<String>,
) {
	val answerIds: List<String>
	/**
	 * This is always Optional.Absent because no constructor parameter sets it, so it never makes
	 * two inputs differ.
	 */
	val fixingMistake: Optional<Boolean?> = Optional.Absent
	val practiceCenterId: String
	val questionId: String
	init {
		this.answerIds = answerIds
		this.practiceCenterId = practiceCenterId
		this.questionId = questionId
	}


	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput) {
			return false

		}
		val input = other
		// List comparison is ordered, so answerIds [x, y] and [y, x] are unequal even though they
		// hold the same ids.
		answerIds.let {
			if (it != input.answerIds) {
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
		// The hash starts from answerIds and folds in fixingMistake, practiceCenterId and
		// questionId, each step multiplying the running result by 31.
		var result: Int = answerIds.hashCode()
		result = 31 * result + fixingMistake.hashCode()
		result = 31 * result + practiceCenterId.hashCode()
		result = 31 * result + questionId.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonPracticeCenterQuestionSubmitChoiceAnswerInput(" +
			"answerIds=$answerIds, fixingMistake=$fixingMistake," +
			" practiceCenterId=$practiceCenterId, questionId=$questionId)"
	}
}
