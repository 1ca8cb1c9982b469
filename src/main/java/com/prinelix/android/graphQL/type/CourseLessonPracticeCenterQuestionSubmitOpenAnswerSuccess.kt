package com.prinelix.android.graphQL.type

class CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess {
	companion object {
		@JvmField
		val type: Int = 0

	}

}
