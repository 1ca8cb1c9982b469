/*
 * Holds three non-null integer counts: offline materials, quizzes and videos.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class MaterialCounts(
  @JvmField
  val offlineMaterials: Int,
  @JvmField
  val quizzes: Int,
  @JvmField
  val videos: Int,
) : Fragment.Data
