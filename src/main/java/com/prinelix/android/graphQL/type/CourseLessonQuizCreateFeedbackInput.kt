/*
 * A request value pairs a quiz id with a list of feedback reasons, and equality and hashing cover
 * both fields.
 */
package com.prinelix.android.graphQL.type

class CourseLessonQuizCreateFeedbackInput(
	val id: String,
	val reasons: ArrayList<QuizFeedbackReasonEnum>,
) {
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonQuizCreateFeedbackInput) {
			return false

		}
		val input = other
		id.let {
			if (it != input.id) {
				return false

			}

		}
		// List equality is element by element and in order, so reordered reasons compare unequal.
		reasons.let {
			if (it != input.reasons) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		// For id "a" with an empty list, the result is 31 * 97 + 1 = 3008.
		var result: Int = id.hashCode()
		result = 31 * result + reasons.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonQuizCreateFeedbackInput(" +
			"id=$id, reasons=$reasons)"
	}
}
