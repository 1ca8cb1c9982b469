package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/*
 * The StoryMediaQuiz object type, a member of its union.
 */

class StoryMediaQuiz {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoryMediaQuiz").build()
  }
}
