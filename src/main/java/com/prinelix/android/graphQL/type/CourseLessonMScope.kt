/*
 * Publishes two static descriptors, both built once when the companion loads and shared by every
 * caller. One is an argument definition created with no settings. The other is an object type
 * named CourseLessonMScope with no fields or interfaces added.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonMScope {
	companion object {
		val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition").build()

		@JvmField
		val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

		@JvmField
		val type: ObjectType = com.apollographql.apollo.api.ObjectType.Builder(name =  "CourseLessonMScope").build()

	}

}
