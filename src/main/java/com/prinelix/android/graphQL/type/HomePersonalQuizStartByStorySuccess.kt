package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes only the companion constant typeTag, which is fixed at zero.
 */

class HomePersonalQuizStartByStorySuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HomePersonalQuizStartByStorySuccess").build()
  }
}
