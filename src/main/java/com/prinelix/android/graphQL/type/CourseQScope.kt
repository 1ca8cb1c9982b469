/*
 * Holds nine argument definitions plus the CourseQScope object type as companion values. They are
 * created in declaration order the first time the companion is touched, so every argument exists
 * before the object type is built, and every caller then reads the same instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import helpers.Outlines

class CourseQScope {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val seventhArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val eighthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val ninthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val type: ObjectType = Outlines.objectType("CourseQScope")
  }
}
