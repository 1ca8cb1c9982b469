/*
 * A request value carries only a quiz id, so equality, hashing and the string form all depend on
 * that one string.
 */
package com.prinelix.android.graphQL.type

class CourseLessonQuizExitInput(
	val id: String,
) {
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonQuizExitInput) {
			return false

		}
		val input = other
		id.let {
			if (it != input.id) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		// With a single field, the hash is just the id's hash, for example 97 for id "a".
		var result: Int = id.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonQuizExitInput(" +
			"id=$id)"
	}
}
