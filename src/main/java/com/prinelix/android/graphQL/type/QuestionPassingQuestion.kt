/*
 * Exposes the QuestionPassingQuestion object type, built by ApolloComposeHelpers from its schema
 * name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionPassingQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionPassingQuestion").build()
  }
}
