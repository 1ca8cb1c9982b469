/*
 * Holds three default-constructed argument definitions and the CourseLessonContentMScope
 * ObjectType as companion statics. They initialize in declaration order on first access, so
 * objectType is created after the arguments.
 */
package com.prinelix.android.graphQL.type


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonContentMScope {
  companion object {
    val dislikeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dislike").build()

    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentOne").build()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentTwo").build()

    val argumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentThree").build()

    val like_arg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseLessonContentMScope").build()
  }
}
