/*
 * Holds the id and name of a course exam selected by a GraphQL fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CourseExam(
  val id: String,
  val name: String,
) : Fragment.Data
