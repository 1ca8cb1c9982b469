package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a zero placeholder that StoryMediaV2 reads so that this class gets initialized.
 */

class StoryMediaQuiz {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoryMediaQuiz").build()
  }
}
