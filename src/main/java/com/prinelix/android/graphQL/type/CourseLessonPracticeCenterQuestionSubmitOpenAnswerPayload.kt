package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonPracticeCenterQuestionSubmitOpenAnswerPayload {
	companion object {
		@JvmField
		val type: UnionType = UnionType("CourseLessonPracticeCenterQuestionSubmitOpenAnswerPayload")

	}

}
