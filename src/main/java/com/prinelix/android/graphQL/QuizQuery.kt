/*
 * Builds a GraphQL query that loads one quiz by id, together with its passing state, progress,
 * bookmarks and the video, lesson or practice content it is linked to. Callers pass a quiz id, an
 * optional fast-track id and a dpr value. b() writes these as variables, and a() gives the adapter
 * that parses the reply into Data, then Course, then LessonScope, then Quiz and LinkedContentV2.
 * The quiz body and the linked content arrive as the Quiz and QuizLinkedContentV2 fragment types,
 * each next to a __typename.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.QuizQuerySelections
import com.apollographql.apollo.api.CompiledField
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
import com.prinelix.android.graphQL.adapter.QuizQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizLinkedContentV2

/**
 * The private constructor fixes the property order as quizId, fastTrackId, dpr. That order sets
 * the data class's componentN functions, the parameter order of copy, and the toString layout.
 */
@Suppress("RemoveExplicitTypeArguments")
public data class QuizQuery private constructor(
  public val quizId: String,
  public val fastTrackId: Optional<String?>,
  public val dpr: Int,
) : Query<QuizQuery.Data> {
  // Public constructor takes its arguments in dpr, fastTrackId, quizId order.
  public constructor(
    dpr: Int,
    fastTrackId: Optional<String?>,
    quizId: String,
  ) : this(quizId, fastTrackId, dpr)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = QuizQuerySelections.__root)
  .build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("quizId")
    StringAdapter.toJson(writer, customScalarAdapters, quizId)
    // An Absent fastTrackId leaves the key out of the variables entirely, while Present(null)
    // writes the key. This lets the server tell an omitted variable apart from an explicit null.
    if (fastTrackId is Optional.Present) {
      writer.name("fastTrackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, fastTrackId)
    }
    // In the document, dpr appears only as the dpr argument of each thumbnailImage field in the
    // bookmark preview fragments, where it is paired with width _128.
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  public override fun adapter(): ObjectAdapter<Data> = QuizQuery_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Query.Data

  public data class Course(
    public val lessonScope: LessonScope,
  )

  public data class LessonScope(
    public val quiz: Quiz,
  )

  /**
   * The quiz property spells out the full fragment path, because this nested Quiz class would
   * otherwise shadow the fragment class of the same name.
   */
  public data class Quiz(
    public val __typename: String,
    public val linkedContentV2: LinkedContentV2,
    public val quiz: com.prinelix.android.graphQL.fragment.Quiz,
  )

  public data class LinkedContentV2(
    public val __typename: String,
    public val quizLinkedContentV2: QuizLinkedContentV2,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e3891642f807792217291ff088c043636881a660cd220a983c8b7296b5aa41f6"

    public val OPERATION_NAME: String = "QuizQuery"

    /**
     * The document starts with the operation and then lists every fragment it spreads. This
     * includes fragments reached only through other fragments, such as LessonPreview inside
     * ContentBookmark and LessonForQuiz inside QuizLinkedContentV2.
     */
    public val QUERY_DOCUMENT: String = "query QuizQuery(\$quizId: ID!, \$fastTrackId: ID, \$dpr: Int!) { course { lessonScope { quiz(fastTrackId: \$fastTrackId, id: \$quizId) { __typename ...Quiz linkedContentV2 { __typename ...QuizLinkedContentV2 } } } } }  fragment QuizPassing on QuizPassing { duration finished grade id questionsCount score timeLimit secondsLeft streak bestStreak fixedMistakesCount status timer }  fragment QuizProgress on QuizProgress { status finished score correctAnswers duration }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment Quiz on Quiz { __typename id name questionsCount timeLimit timer userReaction passing { __typename ...QuizPassing } progress { __typename ...QuizProgress } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark }  fragment LessonProgress on LessonProgress { id status score }  fragment LessonForQuiz on Lesson { id completed progress { __typename ...LessonProgress } course { id englishName } term { id } }  fragment QuizLinkedContentV2 on QuizLinkedContentV2 { __typename ... on Video { lessonV2 { __typename ...LessonForQuiz } } ... on Lesson { __typename ...LessonForQuiz } ... on PracticeCenter { lesson { __typename ...LessonForQuiz } } }"
  }
}
