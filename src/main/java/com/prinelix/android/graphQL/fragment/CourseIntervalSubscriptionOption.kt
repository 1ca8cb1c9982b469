/*
 * Holds a subscription option tied to a course, with an Int interval next to its expiry date, as
 * an immutable value compared field by field. The nested Course pairs the course object's
 * __typename with ShortCourseWithSubscriptionOptions fragment data read from that same object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDate

class CourseIntervalSubscriptionOption(
  
  val id: String,
  
  val name: String,
  
  val course: Course,
  
  val expiresOn: LocalDate,
  
  val interval: Int,
  
  val prolongsAccess: Boolean
) : Fragment.Data {
  
  class Course(
    val __typename: String,
    val shortCourseWithSubscriptionOptions: ShortCourseWithSubscriptionOptions
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      return __typename == other.__typename
          && shortCourseWithSubscriptionOptions == other.shortCourseWithSubscriptionOptions
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + shortCourseWithSubscriptionOptions.hashCode()
      return result
    }

    override fun toString(): String = "Course(__typename=$__typename, shortCourseWithSubscriptionOptions=$shortCourseWithSubscriptionOptions)"
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CourseIntervalSubscriptionOption) return false
    // Equality covers all six fields, so options that differ only in interval, such as 1 versus 3,
    // are unequal.
    return id == other.id
        && name == other.name
        && course == other.course
        && expiresOn == other.expiresOn
        && interval == other.interval
        && prolongsAccess == other.prolongsAccess
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 before adding the next field's hash, so swapping two field values
    // usually changes the result; Int overflow wraps silently.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + course.hashCode()
    result = 31 * result + expiresOn.hashCode()
    result = 31 * result + interval.hashCode()
    result = 31 * result + prolongsAccess.hashCode()
    return result
  }

  override fun toString(): String = "CourseIntervalSubscriptionOption(id=$id, name=$name, course=$course, expiresOn=$expiresOn, interval=$interval, prolongsAccess=$prolongsAccess)"
}
