/*
 * Holds four argument definitions and the CoursePreview object type in a companion; all five are
 * created in declaration order on first access and then shared by every reader.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CoursePreview {
  companion object {
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dpr").build()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dpr").build()
    val type: ObjectType = ObjectType.Builder(name = "CoursePreview").build()
  }
}
