/*
 * Union of the two question passing kinds.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QPassing {
  companion object {
    val type: UnionType = UnionType("QPassing", CoreChallengeQuestionPassing.type, PracticeCenterQuestionPassing.type)
  }
}
