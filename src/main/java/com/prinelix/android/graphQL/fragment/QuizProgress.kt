/*
 * Holds quiz progress: status, finished flag, score, correct answer count and optional duration
 * text.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuizProgressStatus

data class QuizProgress(
  val status: QuizProgressStatus,
  val finished: Boolean,
  val score: Int,
  val correctAnswers: Int,
  val duration: String?
) : Fragment.Data
