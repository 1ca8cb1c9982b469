/*
 * Defines a GraphQL query that fetches one fast-track lesson of the current course, along with its
 * contents, progress, neighbouring lessons, term and course details. The two constructor values
 * are the query's variables. serializeVariables writes them as JSON. adapter() parses the response
 * into the nested Data, Course, FastTrackScope and FastTrackLesson wrappers. The query text,
 * identifier and name are fixed strings in the companion object, returned by document(), id() and
 * name().
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PlaylistFastTrackLessonQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.PlaylistFastTrackLessonQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.FastTrackLessonInput
import com.prinelix.android.graphQL.type.adapter.FastTrackLessonInput_InputAdapter

class PlaylistFastTrackLessonQuery(
  val input: FastTrackLessonInput,
  val dpr: Int
) : Query<PlaylistFastTrackLessonQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PlaylistFastTrackLessonQuerySelections.courseField)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each variable name is written before its value. The names must match $input and $dpr as
    // declared in OPERATION_DOCUMENT.
    writer.name("input")
    FastTrackLessonInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
    writer.name("dpr")
    // The same dpr value fills every thumbnailImage(width: _128, dpr: $dpr) selection in the
    // fragments, so one setting scales all thumbnails.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = PlaylistFastTrackLessonQuery_ResponseAdapter.Data.obj()

  /**
   * Every level of the result is non-null, so the parsed response must contain course,
   * fastTrackScope and fastTrackLesson.
   */
  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val fastTrackScope: FastTrackScope
  )

  data class FastTrackScope(
    val fastTrackLesson: FastTrackLesson
  )

  /**
   * The nested fastTrackLesson holds the fields selected by the FastTrackLesson fragment.
   */
  data class FastTrackLesson(
    val __typename: String,
    val fastTrackLesson: com.prinelix.android.graphQL.fragment.FastTrackLesson
  )

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, so the text keeps $input and $dpr rather than Kotlin
     * templates. The input is passed as the fastTrackLessonId argument.
     */
    val OPERATION_DOCUMENT: String =
      "query PlaylistFastTrackLesson(${'$'}input: FastTrackLessonInput!, ${'$'}dpr: Int!) { course { fastTrackScope { fastTrackLesson(fastTrackLessonId: ${'$'}input) { __typename ...FastTrackLesson } } } }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment ContentPreviewVideo on Video { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } progress { __typename ...VideoProgress } duration practiceProgress { status memorizeProgress { passedCount totalCount } quizProgress { passedCount totalCount } } }  fragment ShortQuizProgress on QuizProgress { status finished score }  fragment ContentPreviewQuiz on Quiz { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } progress { __typename ...ShortQuizProgress } questionsCount }  fragment DrabeRexProgress on DrabeRexProgress { status finished }  fragment ContentPreviewDrabeRex on DrabeRex { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } progress { __typename ...DrabeRexProgress } pages }  fragment MaterialCounts on MaterialCounts { offlineMaterials quizzes videos }  fragment FastTrackLink on FastTrackLesson { id free }  fragment LessonProgress on LessonProgress { id status score }  fragment PartTerm on Term { id name englishName }  fragment FastTrackLesson on FastTrackLesson { chapter { id name typeV2 } completed contents { __typename ...ContentPreviewVideo ...ContentPreviewQuiz ...ContentPreviewDrabeRex } course { __typename ... on Course { id name englishName userSubscription { __typename ... on UserSubscription { status } } } } fastTrack { id name englishName description } free id materialCounts { __typename ...MaterialCounts } name nextLesson { __typename ...FastTrackLink } previousLesson { __typename ...FastTrackLink } progress { __typename ...LessonProgress } term { __typename ...PartTerm } }"

    /**
     * Returned by id() as this operation's identifier.
     */
    val OPERATION_ID: String =
        "1f240d7e515c10e9b408d711d4cf12b672669500f819363c334628818c4ec4b0"

    val OPERATION_NAME: String = "PlaylistFastTrackLesson"
  }
}
