/*
 * Holds the ContentDiscussionsList ObjectType and one argument definition, both created when the
 * companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ContentDiscussionsList {
  companion object {
    /**
     * It is built with no arguments, and the type below does not reference it.
     */
    val contentDiscussionsListArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "contentDiscussionsList").build()
    val type: ObjectType = ObjectType.Builder(name = "ContentDiscussionsList").build()
  }
}
