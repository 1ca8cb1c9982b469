/*
 * Holds a single static constant set to 0, exposed to Java as a plain field.
 */
package com.prinelix.android.graphQL.type

class CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess {
	companion object {
		@JvmField
		val type: Int = 0

	}

}
