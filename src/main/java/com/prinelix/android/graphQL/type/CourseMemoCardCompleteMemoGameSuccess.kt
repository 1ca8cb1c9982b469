/*
 * Zero type constant read first by the memo-game payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseMemoCardCompleteMemoGameSuccess {
  companion object {
    val type: kotlin.Int = 0
  }
}
