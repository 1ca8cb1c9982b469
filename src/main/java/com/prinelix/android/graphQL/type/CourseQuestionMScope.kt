/*
 * Holds eight argument definitions and the CourseQuestionMScope object type in a companion object.
 * Initialization runs once, in declaration order, on first access, so each argument is created
 * before the object type and later readers share those same instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import helpers.Outlines

class CourseQuestionMScope {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val seventhArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val eighthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val type: ObjectType = Outlines.objectType("CourseQuestionMScope")
  }
}
