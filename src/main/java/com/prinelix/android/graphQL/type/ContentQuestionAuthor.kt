/*
 * Exposes the ContentQuestionAuthor ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ContentQuestionAuthor {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContentQuestionAuthor").build()
  }
}
