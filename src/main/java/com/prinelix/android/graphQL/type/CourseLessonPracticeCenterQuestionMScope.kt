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
		val answerIdsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "answerIds").build()

		val submitComplexAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitComplexAnswer").build()

		@JvmField
		val type: ObjectType = com.apollographql.apollo.api.ObjectType.Builder(name =  "CourseLessonPracticeCenterQuestionMScope").build()

		@JvmField
		val answerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "answer").build()

		@JvmField
		val fixingMistakeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

		@JvmField
		val practiceCenterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "practiceCenter").build()

		@JvmField
		val questionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "question").build()

	}

}
