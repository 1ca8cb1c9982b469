/*
 * Publishes a static object type named CourseLessonPracticeCenterQuestionMScope and four argument
 * definitions: answer, fixingMistake, practiceCenter and question. Each is created once with no
 * settings when the companion loads and is exposed to Java as a plain static field.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonPracticeCenterQuestionMScope {
	companion object {
		@JvmField
		val type: ObjectType = com.apollographql.apollo.api.ObjectType.Builder(name =  "CourseLessonPracticeCenterQuestionMScope").build()

		@JvmField
		val answerArgument: CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition()

		@JvmField
		val fixingMistakeArgument: CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition()

		@JvmField
		val practiceCenterArgument: CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition()

		@JvmField
		val questionArgument: CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition()

	}

}
