/*
 * An immutable request value names one piece of lesson content and its content type. Equality,
 * hashing and the string form all use exactly these two fields.
 */
package com.prinelix.android.graphQL.type

class CourseLessonContentRemoveUserReactionInput(
	val contentId: String,
	val contentType: LessonContentType,
) {
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionInput) {
			return false

		}
		val input = other
		// Fields are compared in declaration order, and the first mismatch returns false at once.
		contentId.let {
			if (it != input.contentId) {
				return false

			}

		}
		contentType.let {
			if (it != input.contentType) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		var result: Int = contentId.hashCode()
		result = 31 * result + contentType.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonContentRemoveUserReactionInput(" +
			"contentId=$contentId, contentType=$contentType)"
	}
}
