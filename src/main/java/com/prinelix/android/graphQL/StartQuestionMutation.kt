/*
 * Defines a GraphQL mutation that starts a course question and holds its typed result. The three
 * constructor values are written as variables by b, and OPERATION_DOCUMENT declares and uses the
 * same three names. The response adapter parses the reply into the chain Data → Course → Question
 * → Start → OnCourseQuestionStartSuccess → Passing, and the last link wraps the QuestionPassing
 * fragment. A caller reaches the passing only when start is non-null and its concrete type matched
 * the CourseQuestionStartSuccess inline fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StartQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.StartQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassing
import com.prinelix.android.graphQL.type.CourseQuestionStartInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseQuestionStartInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * Only input is passed to start; questionExplanationImageWidth and dpr are consumed inside
 * fragments for picture explanations and text answer images, and dpr also for bookmark thumbnails,
 * whose width is fixed at _128.
 */
data class StartQuestionMutation(
  val input: CourseQuestionStartInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<StartQuestionMutation.Data> {
  /**
   * Supplies the constant identifier that Apollo can send to name this operation besides or
   * instead of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = StartQuestionMutationSelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Wraps the generated Data adapter as an object adapter; the false argument turns off buffering,
   * so fields are read in the order they arrive.
   */
  override fun adapter(): ObjectAdapter<Data> = StartQuestionMutation_ResponseAdapter.Data.obj(false)

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each variable is a name followed by its value, so these calls assume an already open JSON
    // object, and each string must equal the variable name declared in OPERATION_DOCUMENT.
    writer.name("input")
    CourseQuestionStartInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    // The enum variable is written through OptimizedImageSize_ResponseAdapter rather than an input
    // adapter, under the name $questionExplanationImageWidth.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Root of the parsed response; equality and hashing depend only on course, so two replies with
   * equal nested values compare equal.
   */
  data class Data(
    val course: Course
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if(this.course != other.course) return false

      return true
    }
    override fun hashCode(): Int {
      var result = course.hashCode()
      return result
    }
    override fun toString(): String = "Data(course=$course)"
  }

  data class Course(
    val question: Question
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      if(this.question != other.question) return false

      return true
    }
    override fun hashCode(): Int {
      var result = question.hashCode()
      return result
    }
    override fun toString(): String = "Course(question=$question)"
  }

  /**
   * The start field may be null, and hashCode maps a null start to 0, so every Question without a
   * start hashes the same.
   */
  data class Question(
    val start: Start?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question) return false
      if(this.start != other.start) return false

      return true
    }
    override fun hashCode(): Int {
      var result = this.start?.hashCode() ?: 0
      return result
    }
    override fun toString(): String = "Question(start=$start)"
  }

  /**
   * The __typename field records which concrete type the server returned for start;
   * onCourseQuestionStartSuccess is set only when that type is CourseQuestionStartSuccess and
   * stays null for any other result type.
   */
  data class Start(
    val __typename: String,
    val onCourseQuestionStartSuccess: OnCourseQuestionStartSuccess?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Start) return false
      if(this.__typename != other.__typename) return false
      if(this.onCourseQuestionStartSuccess != other.onCourseQuestionStartSuccess) return false

      return true
    }
    /**
     * Combines the two fields as 31 times the __typename hash plus the success hash, using 0 for a
     * null success; for example, a non-success result hashes to 31 × __typename.hashCode().
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onCourseQuestionStartSuccess?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String =
        "Start(__typename=$__typename, onCourseQuestionStartSuccess=$onCourseQuestionStartSuccess)"
  }

  data class OnCourseQuestionStartSuccess(
    val passing: Passing
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCourseQuestionStartSuccess) return false
      if(this.passing != other.passing) return false

      return true
    }
    override fun hashCode(): Int {
      var result = passing.hashCode()
      return result
    }
    override fun toString(): String = "OnCourseQuestionStartSuccess(passing=$passing)"
  }

  /**
   * Keeps __typename because the document spreads ...QuestionPassing beside it; questionPassing
   * holds every field of that fragment, including the nested question, answers and bookmarks.
   */
  data class Passing(
    val __typename: String,
    val questionPassing: QuestionPassing
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Passing) return false
      if(this.__typename != other.__typename) return false
      if(this.questionPassing != other.questionPassing) return false

      return true
    }
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + questionPassing.hashCode()
      return result
    }
    override fun toString(): String =
        "Passing(__typename=$__typename, questionPassing=$questionPassing)"
  }

  /**
   * Constants returned by id, document and name; the same values serve every instance, whatever
   * its variables.
   */
  companion object {
    val OPERATION_ID: String =
        "da1786f829e7172d644755b02596d551bdbca0a9488a86664147562db1142eff"

    /**
     * The text holds the mutation followed by every fragment reachable from QuestionPassing, so
     * removing a fragment spread means removing its definition too. GraphQL requires each declared
     * variable to be used, and $questionExplanationImageWidth and $dpr appear only in fragment
     * fields, so changing those fragments can leave a declared variable unused.
     */
    val OPERATION_DOCUMENT: String =
        "mutation StartQuestion(${'$'}input: CourseQuestionStartInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { question { start(input: ${'$'}input) { __typename ... on CourseQuestionStartSuccess { passing { __typename ...QuestionPassing } } } } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }  fragment QuestionPassingQuestion on QuestionPassingQuestion { id text kind question { id difficulty core usedInPastExam explanation { __typename ...QuestionExplanation } optionalText contentQuestionsCount canCreateContentQuestionValue canNewContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark } answers { __typename ...QuestionPassingAnswer } status }  fragment QuestionPassing on QuestionPassing { id status question { __typename ...QuestionPassingQuestion } finished }"

    /**
     * Must equal the name after the mutation keyword in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "StartQuestion"
  }
}
