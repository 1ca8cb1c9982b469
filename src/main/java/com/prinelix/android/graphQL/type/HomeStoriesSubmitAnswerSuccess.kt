/*
 * Holds a single compile-time constant, successValue, which is always zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HomeStoriesSubmitAnswerSuccess {
  companion object {
    const val type: ObjectType = ObjectType.Builder(name = "HomeStoriesSubmitAnswerSuccess").build()
  }
}
