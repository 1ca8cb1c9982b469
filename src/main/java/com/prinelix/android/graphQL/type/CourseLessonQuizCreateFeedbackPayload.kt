/*
 * Exposes one shared Apollo union type descriptor, built with this name and no members.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonQuizCreateFeedbackPayload {
	companion object {
		@JvmField
		val type: UnionType = UnionType("CourseLessonQuizCreateFeedbackPayload")

	}

}
