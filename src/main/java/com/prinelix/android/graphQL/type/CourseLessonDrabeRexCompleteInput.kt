/*
 * A request value carries a material id and an optional learning track, and only the id comes from
 * the constructor. Equality and hashing both cover id and learningTrack.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseLessonDrabeRexCompleteInput(id: String) {
	val id: String
	/**
	 * This is always Optional.Absent because no constructor parameter sets it, so it never makes
	 * two inputs differ.
	 */
	val learningTrack: Optional<LearningTrackInput?> = Optional.Absent
	init {
		this.id = id
	}


	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) {
			return true

		}
		if (other !is com.prinelix.android.graphQL.type.CourseLessonDrabeRexCompleteInput) {
			return false

		}
		val input = other
		id.let {
			if (it != input.id) {
				return false

			}

		}
		learningTrack.let {
			if (it != input.learningTrack) {
				return false

			}

		}
		return true
	}

	override fun hashCode(): Int {
		var result: Int = id.hashCode()
		// For id "a" the seed is 97, and the result is 31 * 97 plus learningTrack's hash.
		result = 31 * result + learningTrack.hashCode()
		return result
	}

	override fun toString(): String {
		return "CourseLessonDrabeRexCompleteInput(" +
			"id=$id, learningTrack=$learningTrack)"
	}
}
