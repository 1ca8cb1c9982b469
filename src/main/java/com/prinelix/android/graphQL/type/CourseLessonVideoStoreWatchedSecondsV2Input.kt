/*
 * A data class carrying a lesson video's id plus optional learning track, seconds and watched
 * seconds values, all wrapped in Apollo's Optional.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

/**
 * Private, so outside code goes through the three-argument constructor below.
 */
data class CourseLessonVideoStoreWatchedSecondsV2Input private constructor(
  val id: kotlin.String,
  val learningTrack: Optional<LearningTrackInput?>,
  val seconds: Optional<Int?>,
  val watchedSeconds: Optional<Int?>,
) {
  // The learning track is never sent; it always stays absent.
  constructor(
    id: kotlin.String,
    seconds: Optional<Int?>,
    watchedSeconds: Optional<Int?>,
  ) : this(id, Optional.Absent, seconds, watchedSeconds)
}
