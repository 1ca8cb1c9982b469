/*
 * Holds the GraphQL object type OpenAiAnswerResultSubscriptionPayload, built once at companion
 * initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class OpenAiAnswerResultSubscriptionPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("OpenAiAnswerResultSubscriptionPayload").build()
  }
}
