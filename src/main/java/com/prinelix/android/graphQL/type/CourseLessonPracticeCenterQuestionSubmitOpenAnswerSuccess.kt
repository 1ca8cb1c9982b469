package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess {
	companion object {
		@JvmField
		val type: ObjectType = ObjectType.Builder(name = "CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess").build()

	}

}
