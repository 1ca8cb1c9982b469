/*
 * Exposes the CoreChallengeQuestionPassingQuestion ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ClassName")
class CoreChallengeQuestionPassingQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CoreChallengeQuestionPassingQuestion").build()
  }
}
