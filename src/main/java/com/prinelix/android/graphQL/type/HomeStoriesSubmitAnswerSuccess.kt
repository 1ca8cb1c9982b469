/*
 * The HomeStoriesSubmitAnswerSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HomeStoriesSubmitAnswerSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HomeStoriesSubmitAnswerSuccess").build()
  }
}
