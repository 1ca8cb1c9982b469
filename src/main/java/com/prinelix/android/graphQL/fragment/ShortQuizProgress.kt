/*
 * Holds a quiz progress's status, finished flag and integer score as fragment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuizProgressStatus

data class ShortQuizProgress(
  val status: QuizProgressStatus,
  val finished: Boolean,
  val score: Int
) : Fragment.Data
