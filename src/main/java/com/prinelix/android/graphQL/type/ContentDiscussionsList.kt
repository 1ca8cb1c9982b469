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
     * The after argument of the list field.
     */
    val contentDiscussionsListArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()
    val type: ObjectType = ObjectType.Builder(name = "ContentDiscussionsList").build()
  }
}
