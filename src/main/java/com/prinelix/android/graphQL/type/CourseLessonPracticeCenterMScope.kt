/*
 * Publishes one static object type descriptor named CourseLessonPracticeCenterMScope, built with
 * no fields or interfaces.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseLessonPracticeCenterMScope {
	companion object {
		@JvmField
		val type: ObjectType = com.apollographql.apollo.api.ObjectType.Builder(name =  "CourseLessonPracticeCenterMScope").build()

	}

}
