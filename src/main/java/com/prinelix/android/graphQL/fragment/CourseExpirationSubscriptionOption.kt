/*
 * Describes a subscription option for one course that ends on a fixed LocalDate, with the course
 * data coming from the ShortCourseWithSubscriptionOptions fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

import java.time.LocalDate

data class CourseExpirationSubscriptionOption(
  val id: String,
  val name: String,
  val course: Course,
  val expiresOn: LocalDate,
  val prolongsAccess: Boolean,
) : Fragment.Data {
  data class Course(
    val __typename: String,
    val shortCourseWithSubscriptionOptions: ShortCourseWithSubscriptionOptions,
  )
}
