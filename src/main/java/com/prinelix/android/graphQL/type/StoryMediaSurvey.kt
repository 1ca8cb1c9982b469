package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/*
 * The StoryMediaSurvey object type, a member of its union.
 */

class StoryMediaSurvey {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoryMediaSurvey").build()
  }
}
