/*
 * Holds a lesson's id and whether the lesson is free, with value equality over both fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class LessonLink(
  val lessonId: String,
  val free: Boolean
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LessonLink) return false
    return lessonId == other.lessonId && free == other.free
  }

  /**
   * Example: for lessonId "a" (hash 97) and free set to true (hash 1231), the result is 31 * 97 +
   * 1231 = 4238.
   */
  override fun hashCode(): Int {
    var result = lessonId.hashCode()
    result = 31 * result + free.hashCode()
    return result
  }

  override fun toString(): String = "LessonLink(id=$lessonId, free=$free)"
}
