/*
 * Exposes a single constant, value, fixed at 0 on the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CoreChallengeQuestionPassing {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CoreChallengeQuestionPassing").build()
  }
}
