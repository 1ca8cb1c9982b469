/*
 * Describes one GraphQL read of a lesson's core practice questions for the Apollo client. The
 * constructor values become the operation's variables, b() writes them, d() hands over the query
 * text, and a() supplies the adapter that builds the nested Data classes from the response.
 * Results run from Data to Course to Lesson, then to an optional PracticeCenterV2, then to a list
 * of CoreQuestion objects that each carry the shared PracticeCenterQuestion fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeCenterQuestionsCoreQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeCenterQuestionsCoreQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * The properties match the non-null variables $id, $questionExplanationImageWidth and $dpr. id
 * picks the lesson, width and dpr size the explanation and answer images, and dpr also scales the
 * fixed _128 bookmark thumbnails.
 */
data class PracticeCenterQuestionsCoreQuery(
  val id: String,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<PracticeCenterQuestionsCoreQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = PracticeCenterQuestionsCoreQuery_ResponseAdapter.Data.obj(false)

  /**
   * Writes each variable as a key followed by its value. All three are declared non-null in the
   * query, so none may be skipped, and each key must spell its $ name exactly.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)

    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * A fixed string constant specific to this operation; the fixing query returns a different one.
   */
  override fun id(): String = "ad49c259c7aaebcda17338fbb09ddf75f832b31b3867c68d1a90610da98dabd3"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name that follows the query keyword in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PracticeCenterQuestionsCoreQuerySelections.courseField)
  .build()

  override fun name(): String = "PracticeCenterQuestionsCore"

  companion object {
    /**
     * Selects course, then lesson(id: $id), then practiceCenterV2 with its id and coreQuestions,
     * spreading PracticeCenterQuestion into each item. The fragment definitions that follow expand
     * that spread, and every abstract type asks for __typename so the adapter can choose the
     * matching branch.
     */
    const val OPERATION_DOCUMENT: String =
        "query PracticeCenterQuestionsCore(\$id: ID!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson(id: \$id) { practiceCenterV2 { id coreQuestions { __typename ...PracticeCenterQuestion } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }  fragment QuestionPassingQuestion on QuestionPassingQuestion { id text kind question { id difficulty core usedInPastExam explanation { __typename ...QuestionExplanation } optionalText contentQuestionsCount canCreateContentQuestionValue canNewContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark } answers { __typename ...QuestionPassingAnswer } status }  fragment PracticeCenterQuestion on PracticeCenterQuestion { id answers { __typename ... on TextAnswer { id text } ... on ComplexTextAnswer { id kind number complexText: text } } kind text canNewContentQuestionValue canCreateContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark explanation { __typename ...QuestionExplanation } optionalText core questionPassing { __typename ... on PracticeCenterQuestionPassing { question { __typename ...QuestionPassingQuestion } mistakeFixed } } difficulty practiceCenterId usedInPastExam }"
  }

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val lesson: Lesson,
  )

  /**
   * The only nullable link in the chain: a lesson without a practice center yields null here, and
   * callers must check it before reaching any question.
   */
  data class Lesson(
    val practiceCenterV2: PracticeCenterV2?,
  )

  /**
   * The list type is non-null, so a practice center with no core questions shows up as an empty
   * list, never as null.
   */
  data class PracticeCenterV2(
    val id: String,
    val coreQuestions: List<CoreQuestion>,
  )

  /**
   * Pairs the __typename selected in the query with the PracticeCenterQuestion fragment fields
   * read from the same object.
   */
  data class CoreQuestion(
    val __typename: String,
    val practiceCenterQuestion: PracticeCenterQuestion,
  )
}
