/*
 * Holds a single static constant set to 0, exposed to Java as a plain field.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseLessonQuizExitSuccess {
	companion object {
		@JvmField
		val type: ObjectType = ObjectType.Builder(name = "CourseLessonQuizExitSuccess").build()

	}

}
