/*
 * Holds an exam's code, name and whether it is required.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Exam(
  val code: String,
  val name: String,
  val required: Boolean
) : Fragment.Data
