/*
 * An input value with two optional fields, whose equality and hash cover both fields, so equal
 * filter pairs compare and hash alike.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

/**
 * Filters for Course notes
 */
class FiltersInput(
  courseId: Optional<String?>,
  status: Optional<NotificationStatusEnum?>,
) {
  val courseId: Optional<String?> = courseId

  val status: Optional<NotificationStatusEnum?> = status

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // If other is of another class, the lambda's return exits equals with false, so check never
    // throws, and after this line other is smart-cast.
    check (other is FiltersInput) { return false }

    if (courseId != other.courseId) return false
    if (status != other.status) return false

    return true
  }

  override fun hashCode(): Int {
    var result = courseId.hashCode()
    // Hashes 2 and 5, for example, combine to 2 * 31 + 5 = 67.
    result = result * 31 + status.hashCode()
    return result
  }

  override fun toString(): String = "FiltersInput(courseId=${courseId}, status=${status})"
}
