/*
 * Builds the GraphQL mutation that starts an exam-simulator quiz passing and, in the same request,
 * reads back that simulator's questions through queryV2. The four constructor values are sent as
 * variables by b(). c(), d() and name() expose the companion constants. a() supplies the adapter
 * that turns the response into Data. The nested data classes mirror the selection set: Data,
 * Course, QuizPassing, Start, then the success branch. That branch carries both the new passing
 * and the exam simulator's question list.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StartExamSimulatorMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StartExamSimulatorMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassingQuestion
import com.prinelix.android.graphQL.type.CourseQuizPassingStartInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingStartInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

import java.util.ArrayList

/**
 * Only input and examSimId are used directly by the top-level selection. The document passes
 * questionExplanationImageWidth and dpr to image(width:, dpr:) inside the QuizPassingTextAnswer
 * and PictureExplanation fragments. It also passes dpr to thumbnailImage, whose width is fixed at
 * _128.
 */
public data class StartExamSimulatorMutation(
  public val input: CourseQuizPassingStartInput,
  public val examSimId: String,
  public val questionExplanationImageWidth: OptimizedImageSize,
  public val dpr: Int,
) : Mutation<StartExamSimulatorMutation.Data> {
  /**
   * c(), d() and name() return the companion constants unchanged, so changing the operation text
   * means keeping OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME consistent together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = StartExamSimulatorMutationSelections.courseStartSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Each name given to writer.m must equal a $-variable declared in OPERATION_DOCUMENT; renaming
   * one side without the other leaves that variable unbound.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // input is declared CourseQuizPassingStartInput! in the document, so it is always written and
    // never omitted.
    CourseQuizPassingStartInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)

    writer.name("examSimId")
    StringAdapter.toJson(writer, customScalarAdapters, examSimId)

    writer.name("questionExplanationImageWidth")
    // The enum variable goes through OptimizedImageSize_ResponseAdapter.write rather than through
    // Adapters, unlike the other three variables.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
            questionExplanationImageWidth)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * The adapter returned here produces Data, the root of the nested classes below.
   */
  override fun adapter(): ObjectAdapter<Data> = StartExamSimulatorMutation_ResponseAdapter.Data.obj(false)

  public data class QuizPassing(
    public val start: Start?,
  )

  /**
   * onCourseQuizPassingStartSuccess is nullable because the document selects it only under the ...
   * on CourseQuizPassingStartSuccess type condition; __typename names the concrete result type.
   */
  public data class Start(
    public val __typename: String,
    public val onCourseQuizPassingStartSuccess: OnCourseQuizPassingStartSuccess?,
  )

  public data class OnCourseQuizPassingStartSuccess(
    public val passing: Passing,
    public val queryV2: QueryV2,
  )

  /**
   * quizPassing is fully qualified because the name QuizPassing is already taken by the nested
   * class declared above.
   */
  public data class Passing(
    public val __typename: String,
    public val quizPassing: com.prinelix.android.graphQL.fragment.QuizPassing,
  )

  public data class QueryV2(
    public val course: Course1,
  )

  /**
   * The suffix 1 separates this class from Course, the type of Data's field; likewise Passing1 and
   * Question1 below.
   */
  public data class Course1(
    public val examSimulator: ExamSimulator,
  )

  public data class ExamSimulator(
    public val __typename: String,
    public val onExamSimulator: OnExamSimulator,
  )

  /**
   * passing is nullable, but once present its questions list is non-null.
   */
  public data class OnExamSimulator(
    public val passing: Passing1?,
  )

  public data class Passing1(
    public val questions: List<Question>,
  )

  /**
   * maxPoints is an Int while currentPoints is a Double, so partial credit can be stored without
   * rounding.
   */
  public data class Question(
    public val __typename: String,
    public val maxPoints: Int,
    public val currentPoints: Double,
    public val question: Question1?,
    /**
     * Вопрос
     */
    public val quizPassingQuestion: QuizPassingQuestion,
  )

  /**
   * lesson is nullable, and question itself is nullable in Question, so reaching a lesson name
   * needs two null checks.
   */
  public data class Question1(
    public val lesson: Lesson?,
  )

  public data class Lesson(
    public val id: String,
    public val name: String,
  )

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val quizPassing: QuizPassing,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bd5d5726ee441e9091882ff3fdef0cebf236f070f0978baed5d1303d27bd2109"

    /**
     * The text lists every fragment reachable from QuizPassing and QuizPassingQuestion. Adding a
     * field to a fragment here without updating the matching response adapter leaves the parsed
     * classes out of step with the request.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation StartExamSimulator(${'$'}input: CourseQuizPassingStartInput!, ${'$'}examSimId: ID!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { quizPassing { start(input: ${'$'}input) { __typename ... on CourseQuizPassingStartSuccess { passing { __typename ...QuizPassing } queryV2 { course { examSimulator(id: ${'$'}examSimId) { __typename ... on ExamSimulator { passing { questions { __typename ...QuizPassingQuestion maxPoints currentPoints question { lesson { id name } } } } } } } } } } } } }  fragment QuizPassing on QuizPassing { duration finished grade id questionsCount score timeLimit secondsLeft streak bestStreak fixedMistakesCount status timer }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment QuizPassingQuestion on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id kind status text question { id canNewContentQuestionValue canCreateContentQuestionValue contentQuestionsCount explanation { __typename ...QuestionExplanation } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark optionalText difficulty core usedInPastExam } }"

    public val OPERATION_NAME: String = "StartExamSimulator"
  }
}
