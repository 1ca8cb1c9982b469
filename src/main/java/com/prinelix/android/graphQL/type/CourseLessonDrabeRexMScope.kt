/*
 * Publishes a static object type named CourseLessonDrabeRexMScope and two argument
 * definitions, content and completion. Each is built once with no settings and shared by every
 * caller.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonDrabeRexMScope {
	companion object {
		val completeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "complete").build()

		val createFeedbackArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

		@JvmField
		val type: ObjectType = com.apollographql.apollo.api.ObjectType.Builder(name =  "CourseLessonDrabeRexMScope").build()

		@JvmField
		val contentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "content").build()

		@JvmField
		val completionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "completion").build()

	}

}
