/*
 * Holds the CourseContentBookmarksMScope ObjectType and four argument definitions, created in
 * declaration order when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentBookmarksMScope {
  companion object {
    /**
     * These are separate no-argument instances, and the type below does not reference any of them.
     */
    val mScopeArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val mScopeArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val mScopeArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val mScopeArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val mScopeType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseContentBookmarksMScope")
  }
}
