/*
 * Holds a user's statistics fragment as immutable data, grouping study duration, video, question
 * and duck challenge figures into their own nested classes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.StudyDurationTopSegmentEnum

data class UserStatistics(
  val studyDurationStatistic: StudyDurationStatistic,
  val videoStatistic: VideoStatistic,
  val questionStatistic: QuestionStatistic,
  val duckChallengeStatistic: DuckChallengeStatistic
) : Fragment.Data {
  data class StudyDurationStatistic(
    val topSegment: StudyDurationTopSegmentEnum,
    val duration: Int,
    val avgDuration: Int
  )

  data class VideoStatistic(
    val percentSegment: Int,
    val count: Int,
    val avgCount: Int
  )

  data class QuestionStatistic(
    val percentSegment: Int,
    val count: Int,
    val avgCount: Int
  )

  /**
   * storyId is the only nullable field here; every count is a non-null Int.
   */
  data class DuckChallengeStatistic(
    val count: Int,
    val storyId: String?
  )
}
