/*
 * Holds the CourseContentBookmarksQScope ObjectType and five argument definitions, one more than
 * the MScope holder, all created from top to bottom when the companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentBookmarksQScope {
  companion object {
    /**
     * Each is a distinct instance built with no arguments, and the type below does not reference
     * them.
     */
    val qScopeArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val qScopeArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val qScopeArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val qScopeArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val qScopeArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val qScopeType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseContentBookmarksQScope")
  }
}
