/*
 * Describes a GraphQL read, for the Apollo client, of the questions a lesson's practice center
 * lists under fixingMistakeQuestions. Apart from that list field, the variable writing, adapter
 * wiring and nested result shape are the same as in PracticeCenterQuestionsCoreQuery. The classes
 * are still separate types, so results from the two queries cannot be mixed without mapping.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeCenterQuestionsFixingQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeCenterQuestionsFixingQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * id fills lesson(id:), and questionExplanationImageWidth appears only in the image fields of
 * picture explanations and text answers. dpr reaches those images and also the fixed-width
 * bookmark thumbnails.
 */
data class PracticeCenterQuestionsFixingQuery(
  val id: String,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<PracticeCenterQuestionsFixingQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = PracticeCenterQuestionsFixingQuery_ResponseAdapter.Data.obj(false)

  /**
   * The three keys are written in the order the query declares its variables. Each must keep its
   * exact $ name, since a missing or misspelled key leaves a non-null variable unset.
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
   * A fixed operation-specific constant, distinct from the one in the core query.
   */
  override fun id(): String = "206ea4e4ab244fd08f81ffb4c6c1c72b36223a37d399b1ce9bbf36523258a05a"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equals the operation name given in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = PracticeCenterQuestionsFixingQuerySelections.courseSelections)
  .build()

  override fun name(): String = "PracticeCenterQuestionsFixing"

  companion object {
    /**
     * Identical to the core query's text except for the operation name and the list field under
     * practiceCenterV2. The fragment definitions are repeated in full, so a change to any fragment
     * has to be made in both documents to keep the two queries returning the same question shape.
     */
    const val OPERATION_DOCUMENT: String =
        "query PracticeCenterQuestionsFixing(\$id: ID!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson(id: \$id) { practiceCenterV2 { id fixingMistakeQuestions { __typename ...PracticeCenterQuestion } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }  fragment QuestionPassingQuestion on QuestionPassingQuestion { id text kind question { id difficulty core usedInPastExam explanation { __typename ...QuestionExplanation } optionalText contentQuestionsCount canCreateContentQuestionValue canNewContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark } answers { __typename ...QuestionPassingAnswer } status }  fragment PracticeCenterQuestion on PracticeCenterQuestion { id answers { __typename ... on TextAnswer { id text } ... on ComplexTextAnswer { id kind number complexText: text } } kind text canNewContentQuestionValue canCreateContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark explanation { __typename ...QuestionExplanation } optionalText core questionPassing { __typename ... on PracticeCenterQuestionPassing { question { __typename ...QuestionPassingQuestion } mistakeFixed } } difficulty practiceCenterId usedInPastExam }"
  }

  data class Data(
    val course: Course,
  ) : Query.Data

  data class Course(
    val lesson: Lesson,
  )

  /**
   * A null practiceCenterV2 means the lesson returned no practice center; check it before reading
   * fixingMistakeQuestions.
   */
  data class Lesson(
    val practiceCenterV2: PracticeCenterV2?,
  )

  /**
   * fixingMistakeQuestions cannot be null in Kotlin, so a practice center with no questions to fix
   * arrives as an empty list.
   */
  data class PracticeCenterV2(
    val id: String,
    val fixingMistakeQuestions: List<FixingMistakeQuestion>,
  )

  /**
   * Each entry keeps its __typename next to the PracticeCenterQuestion fragment data, which
   * includes questionPassing with its mistakeFixed flag.
   */
  data class FixingMistakeQuestion(
    val __typename: String,
    val practiceCenterQuestion: PracticeCenterQuestion,
  )
}
