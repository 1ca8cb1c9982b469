/*
 * Exposes the QuestionStatistic object type, built by ApolloComposeHelpers from its schema name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionStatistic {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionStatistic").build()
  }
}
