/*
 * Builds the QPassing union type after forcing both member classes to initialize.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QPassing {
  companion object {
    /**
     * Assigned once in init, only after both member reads finish.
     */
    val type: UnionType

    init {
      // Reading the member types' fields initializes those classes first
      CoreChallengeQuestionPassing.type
      PracticeCenterQuestionPassing.defaultValue
      type = UnionType(name = "QPassing")
    }
  }
}
