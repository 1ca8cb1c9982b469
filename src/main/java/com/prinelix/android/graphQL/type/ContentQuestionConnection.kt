/*
 * Exposes the ContentQuestionConnection ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ContentQuestionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContentQuestionConnection").build()
  }
}
