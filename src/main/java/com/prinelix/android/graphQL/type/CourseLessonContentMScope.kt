/*
 * Holds three default-constructed argument definitions and the CourseLessonContentMScope
 * ObjectType as companion statics. They initialize in declaration order on first access, so
 * objectType is created after the arguments.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseLessonContentMScope {
  companion object {
    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseLessonContentMScope")
  }
}
