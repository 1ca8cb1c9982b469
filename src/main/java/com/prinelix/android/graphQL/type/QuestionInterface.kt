/*
 * Describes QuestionInterface, which itself extends the bookmarkable and questionable interfaces;
 * Question also lists both alongside this one.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class QuestionInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("QuestionInterface")
        .interfaces(listOf(ContentBookmarkableInterface.type,
            ContentQuestionableInterface.type)
            )
        .build()
  }
}
