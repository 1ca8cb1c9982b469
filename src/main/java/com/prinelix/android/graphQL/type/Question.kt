/*
 * Describes Question as an object type implementing three interfaces; reading their types
 * initializes ContentBookmarkableInterface, ContentQuestionableInterface and QuestionInterface
 * first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Question {
  companion object {
    val type: ObjectType = ObjectType.Builder("Question")
        .interfaces(listOf(ContentBookmarkableInterface.type,
            ContentQuestionableInterface.type, QuestionInterface.type)
            )
        .build()
  }
}
