/*
 * Builds the GraphQL query that loads a course's video with the TvVideo fragment fields, and holds
 * the classes its response is parsed into. The Query methods supply the operation name, the
 * document text, the operation id and a response adapter that reads JSON into Data. b writes the
 * variable values into the request body. Parsed results nest as Data, then Course, then Video.
 * Equality on the result classes compares field values, so two responses with equal contents are
 * equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TvVideoQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.TvVideoQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.TvVideo

public class TvVideoQuery : Query<TvVideoQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TvVideoQuerySelections.courseField)
  .build()

  override fun name(): String = "TvVideoQuery"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the response adapter for Data so it reads a JSON object straight into Data.
   */
  override fun adapter(): ObjectAdapter<Data> = TvVideoQuery_ResponseAdapter.Data.obj()

  /**
   * Each variable is written as a name followed by its value. fastTrackId is never written, so it
   * is absent from the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query holds no variable values: videoId is written as null and dpr as 0.
    writer.name("videoId")
    // StringAdapter takes a non-null String, so the null value is written directly.
    writer.nullValue()
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, 0)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class has no fields, so any two TvVideoQuery instances are equal.
    if (other !is TvVideoQuery) return false
    return true
  }

  // All instances are equal, so they share one hash code.
  override fun hashCode(): Int = this::class.hashCode()

  override fun toString(): String = "TvVideoQuery(videoId=null, fastTrackId=null, dpr=0)"

  class Data(public val course: Course) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TvVideoQuery.Data) return false
      if (this.course != other.course) return false
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "Data(course=$course)"
  }

  public class Course(
    public val video: Video,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TvVideoQuery.Course) return false
      if (this.video != other.video) return false
      return true
    }

    override fun hashCode(): Int = video.hashCode()

    override fun toString(): String = "Course(video=$video)"
  }

  /**
   * __typename holds the concrete GraphQL type of the video object, selected next to the TvVideo
   * fragment spread.
   */
  public class Video(
    public val __typename: String,
    public val tvVideo: TvVideo,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TvVideoQuery.Video) return false
      if (this.__typename != other.__typename) return false
      if (this.tvVideo != other.tvVideo) return false
      return true
    }

    /**
     * Mixes both field hashes with multiplier 31: hashes h and t give 31*h + t. It uses the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + tvVideo.hashCode()
      return result
    }

    override fun toString(): String = "Video(__typename=$__typename, tvVideo=$tvVideo)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "3db403aeb1c30cb21ccc57b31e25c45694fc2f0b5488368178f8b35404424491"

    /**
     * The query text is followed by every fragment it reaches. TvVideo spreads VideoProgress,
     * StreamManifestInterface, VideoQuestion and ThumbnailSprite, and VideoQuestion spreads
     * VideoQuestionAnswer. dpr is used only by the image field inside VideoQuestion.
     */
    public val OPERATION_DOCUMENT: String =
        "query TvVideoQuery(${'$'}videoId: ID!, ${'$'}fastTrackId: ID, ${'$'}dpr: Int!) { course { video(fastTrackId: ${'$'}fastTrackId, id: ${'$'}videoId) { __typename ...TvVideo } } } " +
          " fragment VideoProgress on VideoProgress { seconds status finished readyForPractice } " +
          " fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc } " +
          " fragment VideoQuestionAnswer on VideoQuestionAnswer { id text correct } " +
          " fragment VideoQuestion on VideoQuestion { id displaySeconds explanationSeconds answers { __typename ...VideoQuestionAnswer } questionContent { __typename ... on ImageVideoQuestionContent { image(height: _640, dpr: ${'$'}dpr) { src } } ... on TextVideoQuestionContent { text } } } " +
          " fragment ThumbnailSprite on ThumbnailsSprite { urls interval thumbnailHeight thumbnailWidth thumbnailsCountX thumbnailsCountY } " +
          " fragment TvVideo on Video { id name description duration progress { __typename ...VideoProgress } streamManifest { __typename ...StreamManifestInterface } questions { __typename ...VideoQuestion } licenseStorageKey thumbnailsSprite { __typename ...ThumbnailSprite } lessonV2 { id term { id } } course { id userSettings { videoSpeedRate } } }"
  }
}
