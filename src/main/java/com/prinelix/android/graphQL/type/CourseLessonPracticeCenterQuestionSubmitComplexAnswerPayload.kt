/*
 * Exposes one shared Apollo union type descriptor, built once with this name and no member types
 * listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonPracticeCenterQuestionSubmitComplexAnswerPayload {
	companion object {
		@JvmField
		val type: UnionType = UnionType("CourseLessonPracticeCenterQuestionSubmitComplexAnswerPayload")

	}

}
