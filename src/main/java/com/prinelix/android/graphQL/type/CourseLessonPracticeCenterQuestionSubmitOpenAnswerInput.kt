/*
 * A request value reports whether a learner's open answer to one practice-center question was
 * correct. The constructor fills correct, practiceCenterId and questionId, while fixingMistake
 * stays omitted unless it is passed. equals and hashCode use the same four fields in the same order, so they stay
 * consistent.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput(
	correct: Boolean,
	practiceCenterId: String,
	questionId: String,
	fixingMistake: Optional<Boolean?> = Optional.Absent,
) {
	val correct: Boolean
	/**
	 * This is Optional.Absent unless the caller passes a value through the constructor.
	 */
	val fixingMistake: Optional<Boolean?> = fixingMistake
	val practiceCenterId: String
	val questionId: String
	init {
		this.correct = correct
		this.practiceCenterId = practiceCenterId
		this.questionId = questionId
	}


	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput) {
			return false

		}
		val input = other
		// The Booleans are compared by value, so inputs differing only in correctness are unequal.
		correct.let {
			if (it != input.correct) {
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
		// The seed is the JVM Boolean hash, 1231 for true and 1237 for false, before the other
		// three fields are folded in by multiplying by 31.
		var result: Int = correct.hashCode()
		result = 31 * result + fixingMistake.hashCode()
		result = 31 * result + practiceCenterId.hashCode()
		result = 31 * result + questionId.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonPracticeCenterQuestionSubmitOpenAnswerInput(" +
			"correct=$correct, fixingMistake=$fixingMistake," +
			" practiceCenterId=$practiceCenterId, questionId=$questionId)"
	}
}
