/*
 * Exposes the ContentQuestionAuthor ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class ContentQuestionAuthor {
  companion object {
    val contentQuestionAuthorType: ObjectType = ApolloComposeHelpers.buildObjectType("ContentQuestionAuthor")
  }
}
