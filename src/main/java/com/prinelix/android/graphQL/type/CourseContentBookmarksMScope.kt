/*
 * Holds the CourseContentBookmarksMScope ObjectType and four argument definitions, created in
 * declaration order when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentBookmarksMScope {
  companion object {
    val createArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "create").build()

    val destroyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "destroy").build()

    val markAsReadArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "markAsRead").build()

    /**
     * These are separate no-argument instances, and the type below does not reference any of them.
     */
    val mScopeArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mScopeArgument1").build()
    val mScopeArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mScopeArgument2").build()
    val mScopeArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mScopeArgument3").build()
    val mScopeArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "mScopeArgument4").build()
    val courseContentBookmarkOperationInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseContentBookmarksMScope").build()
  }
}
