/*
 * Holds the CourseContentBookmarksQScope ObjectType and five argument definitions, one more than
 * the MScope holder, all created from top to bottom when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentBookmarksQScope {
  companion object {
    val listIntArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "listInt").build()

    val listStringArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "listString").build()

    val withUnlinkedContentListIntArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "withUnlinkedContentListInt").build()

    val withUnlinkedContentListStringArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "withUnlinkedContentListString").build()

    /**
     * Each is a distinct instance built with no arguments, and the type below does not reference
     * them.
     */
    val qScopeArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "qScopeArgument1").build()
    val qScopeArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "qScopeArgument2").build()
    val qScopeArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "qScopeArgument3").build()
    val qScopeArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "qScopeArgument4").build()
    val qScopeArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "qScopeArgument5").build()
    val courseContentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "courseId").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseContentBookmarksQScope").build()
  }
}
