/*
 * Describes the GraphQL query that reads the questions of a quiz's current passing. The reply
 * nests Data, Course, LessonScope and Quiz; the passing, present only for a Quiz that has been
 * started, carries the QuizPassingQuestions fragment. questionExplanationImageWidth and dpr are
 * used by the explanation and bookmark fragments that the question fragment spreads.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.QuizQuestionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.QuizQuestionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassingQuestions
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * Apollo runs the QuizQuestions operation through this query: the client sends its three variables
 * from serializeVariables along with the document or id. The reply is parsed into the nested Data
 * classes by the response adapter from adapter(). rootField hands the compiled selection tree to
 * the cache, starting at the schema's Query type. The constructor values are the only input; each
 * Data class holds only the fields its level of the query selects.
 */
data class QuizQuestionsQuery(
  val quizId: String,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<QuizQuestionsQuery.Data> {
  /**
   * Parses the reply's data object into Data through the Data adapter of
   * QuizQuestionsQuery_ResponseAdapter.
   */
  override fun adapter(): ObjectAdapter<Data> = QuizQuestionsQuery_ResponseAdapter.Data.obj(false)

  /**
   * The names written here must match the document's variable names. quizId goes out as a JSON
   * string, even though the document declares it ID!. The image size goes out through its enum
   * adapter, and dpr as a number.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("quizId")
    StringAdapter.toJson(writer, customScalarAdapters, quizId)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * The operation identifier Apollo can send to name this operation instead of sending the
   * document text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full text the server runs, including every fragment the query spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The cache uses this tree to read and write the reply. Its selections start at the "data"
   * field, typed as the schema's Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = QuizQuestionsQuerySelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val lessonScope: LessonScope,
  )

  data class LessonScope(
    val quiz: Quiz,
  )

  /**
   * __typename names the concrete type the server returned for quiz. onQuiz holds the fields of
   * the "... on Quiz" branch.
   */
  data class Quiz(
    val __typename: String,
    val onQuiz: OnQuiz,
  )

  /**
   * Passing is nullable, so any reader must handle a reply without a passing.
   */
  data class OnQuiz(
    val passing: Passing?,
  )

  /**
   * Holds the passing's type name and its fields as parsed by the QuizPassingQuestions fragment.
   */
  data class Passing(
    val __typename: String,
    val quizPassingQuestions: QuizPassingQuestions,
  )

  companion object {
    const val OPERATION_ID: String =
        "e6124ef632d0ab429055e37ccae298d600ab14526f462761ec9b1f975cc155b1"

    /**
     * questionExplanationImageWidth and dpr size two kinds of image: text answer images and
     * picture explanation images. The content previews' thumbnails instead use the fixed width
     * _128, with only dpr passed through.
     */
    const val OPERATION_DOCUMENT: String =
        "query QuizQuestions(${'$'}quizId: ID!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { lessonScope { quiz(id: ${'$'}quizId) { __typename ... on Quiz { passing { __typename ...QuizPassingQuestions } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment QuizPassingQuestion on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id kind status text question { id canNewContentQuestionValue canCreateContentQuestionValue contentQuestionsCount explanation { __typename ...QuestionExplanation } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark optionalText difficulty core usedInPastExam } }  fragment QuizPassingQuestions on QuizPassing { questions { __typename ...QuizPassingQuestion } }"

    /**
     * The name after "query" in the document; id(), document() and name() all come from these
     * constants.
     */
    const val OPERATION_NAME: String = "QuizQuestions"
  }
}
