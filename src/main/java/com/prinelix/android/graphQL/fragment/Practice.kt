/*
 * Holds the Practice fragment: the memorize and questions progress percentages, either of which
 * may be absent. Built by PracticeImpl_ResponseAdapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class Practice(
  val memorizeProgressPercent: Int?,
  val questionsProgressPercent: Int?,
) : Fragment.Data
