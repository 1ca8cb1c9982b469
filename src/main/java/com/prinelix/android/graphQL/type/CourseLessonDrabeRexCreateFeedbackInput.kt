/*
 * A request value pairs a material id with a list of feedback reasons, and equality and hashing
 * cover both fields.
 */
package com.prinelix.android.graphQL.type

class CourseLessonDrabeRexCreateFeedbackInput(
	val id: String,
	val reasons: ArrayList<DrabeRexFeedbackReasonEnum>,
) {
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonDrabeRexCreateFeedbackInput) {
			return false

		}
		val input = other
		id.let {
			if (it != input.id) {
				return false

			}

		}
		// List equality is element by element and in order, so the same reasons in a different
		// order make two inputs unequal.
		reasons.let {
			if (it != input.reasons) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		var result: Int = id.hashCode()
		// For id "a" with an empty list, the result is 31 * 97 + 1 = 3008, since an empty list
		// hashes to 1.
		result = 31 * result + reasons.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonDrabeRexCreateFeedbackInput(" +
			"id=$id, reasons=$reasons)"
	}
}
