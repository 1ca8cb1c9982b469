package com.prinelix.android.graphQL.type

/**
 * Exposes only the companion constant typeTag, which is fixed at zero.
 */
class HomePersonalQuizStartByStorySuccess {
  companion object {
    val typeTag: Int = 0
  }
}
