/*
 * Defines the VideoQuery GraphQL query, which fetches one video by id, optionally with a
 * fast-track id, together with the video's references, questions, bookmarks, progress and the
 * user's playback speed for its course. b() writes the four variables, and
 * VideoQuery_ResponseAdapter builds the nested result: Data holds Course, Course holds Video, and
 * Video holds Course1, UserSettings and the VideoWithReferences fragment. The preRollsEnabled
 * variable controls whether the document asks for pre-roll data at all.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.VideoQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.VideoQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.VideoWithReferences

/**
 * fastTrackId uses Optional so that leaving the variable out (Absent) stays distinct from sending
 * it explicitly (Present, which may wrap null). The document declares it as a nullable ID.
 */
class VideoQuery(
  val videoId: String,
  val fastTrackId: Optional<String?>,
  val dpr: Int,
  val preRollsEnabled: Boolean,
) : Query<VideoQuery.Data> {
  // Response adapter
  public

  override fun adapter(): ObjectAdapter<Data> = VideoQuery_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables; fastTrackId only when present
  public 
  /**
   * Keys are written in a fixed order: videoId, fastTrackId when present, dpr, then
   * preRollsEnabled. When fastTrackId is Absent its key is omitted entirely. A Present value, even
   * one wrapping null, gets its key written and is passed to the adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("videoId")
    StringAdapter.toJson(writer, customScalarAdapters, videoId)
    if (fastTrackId is Optional.Present) {
      writer.name("fastTrackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, fastTrackId)
    }
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
    writer.name("preRollsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, preRollsEnabled)
  }

  // Operation id
  public 
  override fun id(): String {
    return OPERATION_ID
  }

  // Operation document
  public 
  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public 
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = VideoQuerySelections.__root)
  .build()

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * fastTrackId is compared as an Optional, so an Absent query and a Present(null) query with
   * otherwise equal variables are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoQuery) return false
    if (videoId != other.videoId) return false
    if (fastTrackId != other.fastTrackId) return false
    if (dpr != other.dpr) return false
    if (preRollsEnabled != other.preRollsEnabled) return false
    return true
  }

  /**
   * Folds the four variables with multiplier 31 in the same order that equals checks them, keeping
   * hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    var result = videoId.hashCode()
    result = 31 * result + fastTrackId.hashCode()
    result = 31 * result + dpr.hashCode()
    result = 31 * result + preRollsEnabled.hashCode()
    return result
  }

  override fun toString(): String = "VideoQuery(videoId=$videoId, fastTrackId=$fastTrackId, dpr=$dpr, preRollsEnabled=$preRollsEnabled)"

  /**
   * The top-level course object, which holds only the requested video. The nested course inside
   * the video is Course1.
   */
  class Course(
    val video: Video,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      if (video != other.video) return false
      return true
    }

    override fun hashCode(): Int = video.hashCode()

    override fun toString(): String = "Course(video=$video)"
  }

  /**
   * The course reached through the video, which carries the user's settings. userSettings may be
   * null, and equality and hashing then work on the null value.
   */
  class Course1(
    val userSettings: UserSettings?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course1) return false
      if (userSettings != other.userSettings) return false
      return true
    }

    override fun hashCode(): Int = userSettings.hashCode()

    override fun toString(): String = "Course1(userSettings=$userSettings)"
  }

  companion object {
    const val OPERATION_ID: String =
        "fe6c41315317473d74395292dad8f6f4d36cf409ced1e6128a06877423683ef1"

    val OPERATION_DOCUMENT: String =
        "query VideoQuery(${'$'}videoId: ID!, ${'$'}fastTrackId: ID, ${'$'}dpr: Int!, ${'$'}preRollsEnabled: Boolean!) { course { video(fastTrackId: ${'$'}fastTrackId, id: ${'$'}videoId) { __typename ...VideoWithReferences canCreateFeedback course { userSettings { videoSpeedRate } } } } }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment VideoReference on VideoReference { canShowVideo seconds description videoPreview { id name duration thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment VideoQuestionAnswer on VideoQuestionAnswer { id text correct }  fragment VideoQuestion on VideoQuestion { id displaySeconds explanationSeconds answers { __typename ...VideoQuestionAnswer } questionContent { __typename ... on ImageVideoQuestionContent { image(height: _640, dpr: ${'$'}dpr) { src } } ... on TextVideoQuestionContent { text } } }  fragment ThumbnailSprite on ThumbnailsSprite { urls interval thumbnailHeight thumbnailWidth thumbnailsCountX thumbnailsCountY }  fragment VideoWithReferences on Video { __typename id name duration canNewContentQuestionValue canCreateContentQuestionValue contentQuestionsCount userReaction lessonV2 { id term { id } } course { id } progress { __typename ...VideoProgress } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } streamManifest { __typename ...StreamManifestInterface } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark videoReferences { __typename ...VideoReference } questions { __typename ...VideoQuestion } description licenseStorageKey practiceProgress { memorizeProgress { percent completed totalCount passedCount } quizProgress { quizId percent completed totalCount passedCount } status } thumbnailsSprite { __typename ...ThumbnailSprite } teacherContentAnswersCount supportPhrase preRoll @include(if: ${'$'}preRollsEnabled) { id streamManifest { __typename ...StreamManifestInterface } } }"

    const val OPERATION_NAME: String = "VideoQuery"
  }

  /**
   * Holds the playback speed selected under course.userSettings in the document.
   */
  class UserSettings(
    val videoSpeedRate: Double,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserSettings) return false
      // Uses compareTo rather than ==, so NaN equals NaN, and 0.0 and -0.0 are unequal.
      // Double.hashCode follows the same rules, which keeps equals and hashCode consistent.
      if (videoSpeedRate.compareTo(other.videoSpeedRate) != 0) return false
      return true
    }

    override fun hashCode(): Int = videoSpeedRate.hashCode()

    override fun toString(): String = "UserSettings(videoSpeedRate=$videoSpeedRate)"
  }

  /**
   * Combines the fields selected directly on video (typename, canCreateFeedback, course) with the
   * VideoWithReferences fragment data. All four take part in equality.
   */
  class Video(
    val __typename: String,
    val canCreateFeedback: Boolean,
    val course: Course1,
    val videoWithReferences: VideoWithReferences,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Video) return false
      if (__typename != other.__typename) return false
      if (canCreateFeedback != other.canCreateFeedback) return false
      if (course != other.course) return false
      if (videoWithReferences != other.videoWithReferences) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + canCreateFeedback.hashCode()
      result = 31 * result + course.hashCode()
      result = 31 * result + videoWithReferences.hashCode()
      return result
    }

    override fun toString(): String = "Video(__typename=$__typename, canCreateFeedback=$canCreateFeedback, course=$course, videoWithReferences=$videoWithReferences)"
  }

  /**
   * Root of the result. It holds the non-null top-level course.
   */
  class Data(
    val course: Course,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (course != other.course) return false
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "Data(course=$course)"
  }
}
