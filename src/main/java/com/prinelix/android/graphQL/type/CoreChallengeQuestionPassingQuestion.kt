/*
 * Exposes the CoreChallengeQuestionPassingQuestion ObjectType, created once from its name by
 * ApolloComposeHelpers.buildObjectType when the companion loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

@Suppress("ClassName")
class CoreChallengeQuestionPassingQuestion {
  companion object {
    val coreChallengeQuestionPassingQuestionType: ObjectType = ApolloComposeHelpers.buildObjectType("CoreChallengeQuestionPassingQuestion")
  }
}
