/*
 * Holds the ContentDiscussionsList ObjectType and one argument definition, both created when the
 * companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ContentDiscussionsList {
  companion object {
    /**
     * It is built with no arguments, and the type below does not reference it.
     */
    val contentDiscussionsListArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
    val contentDiscussionsListType: ObjectType = ApolloComposeHelpers.buildObjectType("ContentDiscussionsList")
  }
}
