/*
 * Builds the PracticeCenterQuestion object type implementing three interfaces, and reading their
 * types initialises those companions first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeCenterQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("PracticeCenterQuestion")
      .interfaces(listOf(ContentBookmarkableInterface.type, ContentQuestionableInterface.type, QuestionInterface.type))
      .build()
  }
}
