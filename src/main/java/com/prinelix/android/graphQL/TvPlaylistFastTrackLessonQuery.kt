/*
 * Defines a GraphQL query that fetches one fast-track lesson together with its content previews,
 * fast track, chapter, term and owning course. serializeVariables writes input through the
 * FastTrackLessonInput adapter, then writes dpr, which sizes the video
 * thumbnails. The response adapter walks course, then fastTrackScope, then fastTrackLesson into
 * the nested classes. Fields selected through fragments are held in Content.tvContentPreviewVideo,
 * Term.partTerm and Course1.onCourse instead of being flattened.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TvPlaylistFastTrackLessonQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.TvPlaylistFastTrackLessonQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PartTerm
import com.prinelix.android.graphQL.fragment.TvContentPreviewVideo
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.FastTrackLessonInput
import com.prinelix.android.graphQL.type.adapter.FastTrackLessonInput_InputAdapter

class TvPlaylistFastTrackLessonQuery(val input: FastTrackLessonInput, val dpr: Int) : Query<TvPlaylistFastTrackLessonQuery.Data> {

  override fun adapter(): ObjectAdapter<Data> = TvPlaylistFastTrackLessonQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Variables are written in the same order the document declares them: input first, then dpr.
    writer.name("input")
    FastTrackLessonInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id() : String = "f338a00d177f9d1643c7fee94be7c1891c502d2fbe56282fe707da72f7044433"

  /**
   * The document includes the definition of every fragment it spreads, including VideoProgress,
   * which is used only inside TvContentPreviewVideo.
   */
  override fun document() : String =
      "query TvPlaylistFastTrackLesson(\$input: FastTrackLessonInput!, \$dpr: Int!) { course { fastTrackScope { fastTrackLesson(fastTrackLessonId: \$input) { id name free contents { __typename ...TvContentPreviewVideo } fastTrack { id name englishName description } chapter { id name typeV2 } term { __typename ...PartTerm } course { __typename ... on Course { id name englishName } } } } } }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment TvContentPreviewVideo on Video { id name thumbnailImage(width: _256, dpr: \$dpr) { src } progress { __typename ...VideoProgress } duration }  fragment PartTerm on Term { id name englishName }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TvPlaylistFastTrackLessonQuerySelections.courseQuerySelections)
  .build()


  override fun name(): String = OPERATION_NAME

  // Two queries are equal when their variables are.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TvPlaylistFastTrackLessonQuery) return false
    if (input != other.input) return false
    return dpr == other.dpr
  }

  override fun hashCode(): Int = 31 * input.hashCode() + dpr.hashCode()

  /**
   * The string form shows the values that serializeVariables writes.
   */
  override fun toString(): String = "TvPlaylistFastTrackLessonQuery(input=" + input + ", dpr=" + dpr + ")"

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val fastTrackScope: FastTrackScope
  )

  data class FastTrackScope(
    val fastTrackLesson: FastTrackLesson
  )

  data class FastTrackLesson(
    val id: String,
    val name: String,
    val free: Boolean,
    val contents: List<Content>,
    val fastTrack: FastTrack,
    val chapter: Chapter,
    val term: Term,
    val course: Course1
  )

  /**
   * tvContentPreviewVideo is nullable because the fragment applies only when __typename is Video.
   * Any other content type leaves it null.
   */
  data class Content(
    val __typename: String,
    val tvContentPreviewVideo: TvContentPreviewVideo?
  )

  data class FastTrack(
    val id: String,
    val name: String,
    val englishName: String,
    val description: String
  )

  data class Chapter(
    val id: String,
    val name: String,
    val typeV2: ChapterTypeV2Enum
  )

  data class Term(
    val __typename: String,
    val partTerm: PartTerm
  )

  /**
   * Course1 is separate from the top-level Course wrapper. onCourse holds the fields of the inline
   * fragment on the Course type.
   */
  data class Course1(
    val __typename: String,
    val onCourse: OnCourse
  )

  data class OnCourse(
    val id: String,
    val name: String,
    val englishName: String
  )

  companion object {
    val OPERATION_NAME: String = "TvPlaylistFastTrackLesson"
  }
}
