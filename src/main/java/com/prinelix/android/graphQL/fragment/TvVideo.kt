/*
 * Holds one video's data: metadata, stream manifest, questions, license storage key, thumbnail
 * sprite, lesson term and course settings. Progress, StreamManifest, Question and ThumbnailsSprite
 * each pair a __typename with another fragment's data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class TvVideo(
  val id: String,
  val name: String,
  val description: String?,
  val duration: Int,
  val progress: TvVideo.Progress?,
  val streamManifest: TvVideo.StreamManifest,
  val questions: List<Question>,
  val licenseStorageKey: String?,
  val thumbnailsSprite: TvVideo.ThumbnailsSprite?,
  val lessonV2: TvVideo.LessonV2?,
  val course: TvVideo.Course
) : Fragment.Data {
  data class Progress(
    val __typename: String,
    val videoProgress: VideoProgress
  )

  data class StreamManifest(
    val __typename: String,
    val streamManifestInterface: StreamManifestInterface
  )

  data class Question(
    val __typename: String,
    val videoQuestion: VideoQuestion
  )

  data class ThumbnailsSprite(
    val __typename: String,
    val thumbnailSprite: ThumbnailSprite
  )

  data class LessonV2(
    val id: String,
    val term: TvVideo.Term
  )

  data class Term(
    val id: String
  )

  /**
   * Only userSettings is optional here; when present, videoSpeedRate is a Double with no range
   * enforced by this class.
   */
  data class Course(
    val id: String,
    val userSettings: TvVideo.UserSettings?
  )

  data class UserSettings(
    val videoSpeedRate: Double
  )
}
