/*
 * Holds four argument definitions and the CoursePreview object type in a companion; all five are
 * created in declaration order on first access and then shared by every reader.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import helpers.Outlines

class CoursePreview {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val type: ObjectType = Outlines.objectType("CoursePreview")
  }
}
