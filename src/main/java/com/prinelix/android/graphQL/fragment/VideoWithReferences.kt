/*
 * Holds one video's data as an immutable Apollo fragment result. The top-level class carries
 * scalar fields, and nested data classes mirror each selected sub-object. A nested type that pairs
 * `__typename` with a single property wraps another fragment's data, so callers reach stream
 * details through `streamManifest.streamManifestInterface`. Nullable properties may be absent,
 * while non-null ones must be supplied at construction.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.PreRollTypeEnum
import com.prinelix.android.graphQL.type.UserReaction

/**
 * Being a data class, two instances are equal when every property matches, including the nested
 * lists and wrappers.
 */
data class VideoWithReferences(
  val __typename: String,
  val id: String,
  val name: String,
  val duration: Int,
  val canNewContentQuestionValue: Boolean,
  val canCreateContentQuestionValue: Boolean,
  val contentQuestionsCount: Int,
  val userReaction: UserReaction?,
  val lessonV2: LessonV2?,
  val course: Course,
  val progress: Progress?,
  val thumbnailImage: ThumbnailImage,
  val streamManifest: StreamManifest,
  val bookmarks: Bookmarks,
  val bookmarksCount: Int,
  val canNewBookmark: Boolean,
  val videoReferences: List<VideoReference>,
  val questions: List<Question>,
  val description: String?,
  val licenseStorageKey: String?,
  val practiceProgress: PracticeProgress,
  val thumbnailsSprite: ThumbnailsSprite?,
  val teacherContentAnswersCount: Int,
  val supportPhrase: String?,
  val preRoll: PreRoll?
) : Fragment.Data {
  data class LessonV2(
    val id: String,
    val term: Term
  )

  data class Term(
    val id: String
  )

  data class Course(
    val id: String
  )

  data class Progress(
    val __typename: String,
    val videoProgress: VideoProgress
  )

  data class ThumbnailImage(
    val src: String
  )

  data class StreamManifest(
    val __typename: String,
    val streamManifestInterface: StreamManifestInterface
  )

  data class Bookmarks(
    val nodes: List<Node>
  )

  data class Node(
    val __typename: String,
    val contentBookmark: ContentBookmark
  )

  /**
   * This nested name shadows the fragment type `VideoReference`, so the property needs the fully
   * qualified name to point at the fragment rather than at this wrapper.
   */
  data class VideoReference(
    val __typename: String,
    val videoReference: com.prinelix.android.graphQL.fragment.VideoReference
  )

  data class Question(
    val __typename: String,
    val videoQuestion: VideoQuestion
  )

  /**
   * `status` is always set, but `memorizeProgress` and `quizProgress` are each nullable and must
   * be checked separately.
   */
  data class PracticeProgress(
    val memorizeProgress: MemorizeProgress?,
    val quizProgress: QuizProgress?,
    val status: PracticeProgressStatusEnum
  )

  data class MemorizeProgress(
    val percent: Int,
    val completed: Boolean,
    val totalCount: Int,
    val passedCount: Int
  )

  data class QuizProgress(
    val quizId: String,
    val percent: Int,
    val completed: Boolean,
    val totalCount: Int,
    val passedCount: Int
  )

  data class ThumbnailsSprite(
    val __typename: String,
    val thumbnailSprite: ThumbnailSprite
  )

  data class PreRoll(
    val id: PreRollTypeEnum,
    val streamManifest: StreamManifest1
  )

  /**
   * This has the same shape as `StreamManifest` but is a separate type, so values of the two are
   * not interchangeable and never compare equal.
   */
  data class StreamManifest1(
    val __typename: String,
    val streamManifestInterface: StreamManifestInterface
  )
}
