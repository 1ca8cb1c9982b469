/*
 * Describes one GraphQL mutation that submits a complex answer to a practice-center question, and
 * the typed tree its response is parsed into. The Apollo runtime reads document(), id() and name()
 * to build the request. It calls serializeVariables to write the five constructor values as
 * variables, then uses adapter() to turn the response's data into Data. The response nests Data →
 * Course → Lesson → PracticeCenter → Question → SubmitComplexAnswer. It only reaches the success
 * payload when the returned type matches the inline fragment, and the new level state only appears
 * when needNewLevelState is true. No state is shared: every class is an immutable value whose
 * equality and hash cover all of its fields.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitComplexAnswerPracticeCenterMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitComplexAnswerPracticeCenterMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * The five constructor values are exactly the operation's variables. equals, hashCode and toString
 * all cover the same five, so two mutations built from equal values compare equal and hash alike.
 */
class SubmitComplexAnswerPracticeCenterMutation(
  val input: CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int,
  val lessonId: String,
  val needNewLevelState: Boolean
) : Mutation<SubmitComplexAnswerPracticeCenterMutation.Data> {
  /**
   * Returns the fixed companion constant, so every instance reports the same id whatever its
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitComplexAnswerPracticeCenterMutationSelections.__root)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Each name() call must come directly before its value, and the names must match the $ variables
   * declared in OPERATION_DOCUMENT. A misspelt or skipped name would leave a required (non-null)
   * variable unset. The image-size enum goes through its response adapter's write rather than
   * toJson, but is still emitted as a single value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
    writer.name("lessonId")
    StringAdapter.toJson(writer, customScalarAdapters, lessonId)
    writer.name("needNewLevelState")
    BooleanAdapter.toJson(writer, customScalarAdapters, needNewLevelState)
  }

  /**
   * Parses the response's data object into Data, walking the same nesting the document selects.
   */
  override fun adapter(): ObjectAdapter<Data> = SubmitComplexAnswerPracticeCenterMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitComplexAnswerPracticeCenterMutation) return false
    if (input != other.input) return false
    if (questionExplanationImageWidth != other.questionExplanationImageWidth) return false
    if (dpr != other.dpr) return false
    if (lessonId != other.lessonId) return false
    if (needNewLevelState != other.needNewLevelState) return false
    return true
  }

  /**
   * Folds the fields with the usual multiply-by-31 scheme. dpr is added as its raw Int, so with
   * input hashing to 1 and the size enum to 2, the first three steps give 1, then 31·1+2 = 33,
   * then 31·33+dpr.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr
    result = 31 * result + lessonId.hashCode()
    result = 31 * result + needNewLevelState.hashCode()
    return result
  }

  override fun toString(): String =
      "SubmitComplexAnswerPracticeCenterMutation(input=$input, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr, lessonId=$lessonId, needNewLevelState=$needNewLevelState)"

  /**
   * Root of the response. Every level down to Question is non-null, so a missing course, lesson or
   * practiceCenter in the JSON cannot be represented here.
   */
  data class Data(
    val course: Course
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (course != other.course) return false
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "Data(course=$course)"
  }

  data class Course(
    val lesson: Lesson
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      if (lesson != other.lesson) return false
      return true
    }

    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String = "Course(lesson=$lesson)"
  }

  data class Lesson(
    val practiceCenter: PracticeCenter
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson) return false
      if (practiceCenter != other.practiceCenter) return false
      return true
    }

    override fun hashCode(): Int = practiceCenter.hashCode()

    override fun toString(): String = "Lesson(practiceCenter=$practiceCenter)"
  }

  data class PracticeCenter(
    val question: Question
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PracticeCenter) return false
      if (question != other.question) return false
      return true
    }

    override fun hashCode(): Int = question.hashCode()

    override fun toString(): String = "PracticeCenter(question=$question)"
  }

  /**
   * submitComplexAnswer is the only nullable link in the outer chain, so callers must handle a
   * null result before reaching the success branch.
   */
  data class Question(
    val submitComplexAnswer: SubmitComplexAnswer?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question) return false
      if (submitComplexAnswer != other.submitComplexAnswer) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so a null submitComplexAnswer hashes
     * to 0 rather than throwing.
     */
    override fun hashCode(): Int = submitComplexAnswer.hashCode()

    override fun toString(): String = "Question(submitComplexAnswer=$submitComplexAnswer)"
  }

  /**
   * __typename carries the concrete result type. The document selects the success fields only
   * inside "... on CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess", so for any other
   * type only __typename is requested and the success property is null.
   */
  data class SubmitComplexAnswer(
    val __typename: String,
    val onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess:
        OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubmitComplexAnswer) return false
      if (__typename != other.__typename) return false
      if (onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess !=
          other.onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess.hashCode()
      return result
    }

    override fun toString(): String =
        "SubmitComplexAnswer(__typename=$__typename, onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess=$onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess)"
  }

  data class OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess(
    val supportPhrase: String?,
    val answers: List<Answer>,
    val question: Question1,
    val queryV2: QueryV2?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess) return false
      if (supportPhrase != other.supportPhrase) return false
      if (answers != other.answers) return false
      if (question != other.question) return false
      if (queryV2 != other.queryV2) return false
      return true
    }

    override fun hashCode(): Int {
      // A null supportPhrase or queryV2 contributes 0 to the hash, as with the other nullable
      // fields.
      var result = supportPhrase.hashCode()
      result = 31 * result + answers.hashCode()
      result = 31 * result + question.hashCode()
      result = 31 * result + queryV2.hashCode()
      return result
    }

    override fun toString(): String =
        "OnCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess(supportPhrase=$supportPhrase, answers=$answers, question=$question, queryV2=$queryV2)"
  }

  /**
   * One submitted answer. Its data comes through the QuestionPassingAnswer fragment, which in the
   * document branches again on __typename into the text-answer and complex-text-answer fragments.
   */
  data class Answer(
    val __typename: String,
    val questionPassingAnswer: QuestionPassingAnswer
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Answer) return false
      if (__typename != other.__typename) return false
      if (questionPassingAnswer != other.questionPassingAnswer) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + questionPassingAnswer.hashCode()
      return result
    }

    override fun toString(): String = "Answer(__typename=$__typename, questionPassingAnswer=$questionPassingAnswer)"
  }

  /**
   * The question as it stands after submission. It carries the suffix 1 because Question is
   * already used for the outer wrapper. status is nullable, so a missing status must be allowed
   * for.
   */
  data class Question1(
    val id: String,
    val status: QuizPassingQuestionStatus?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question1) return false
      if (id != other.id) return false
      if (status != other.status) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + status.hashCode()
      return result
    }

    override fun toString(): String = "Question1(id=$id, status=$status)"
  }

  /**
   * A second course/lesson path reached from inside the success result. Its lesson is looked up by
   * the lessonId variable rather than by the outer path.
   */
  data class QueryV2(
    val course: Course1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QueryV2) return false
      if (course != other.course) return false
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "QueryV2(course=$course)"
  }

  data class Course1(
    val lesson: Lesson1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course1) return false
      if (lesson != other.lesson) return false
      return true
    }

    override fun hashCode(): Int = lesson.hashCode()

    override fun toString(): String = "Course1(lesson=$lesson)"
  }

  /**
   * practiceCenterV2 is nullable, so even when queryV2 is present the level may be absent.
   */
  data class Lesson1(
    val practiceCenterV2: PracticeCenterV2?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lesson1) return false
      if (practiceCenterV2 != other.practiceCenterV2) return false
      return true
    }

    override fun hashCode(): Int = practiceCenterV2.hashCode()

    override fun toString(): String = "Lesson1(practiceCenterV2=$practiceCenterV2)"
  }

  /**
   * The progress level of that lesson's practice center, parsed into the
   * PracticeCenterProgressLevelEnum type.
   */
  data class PracticeCenterV2(
    val level: PracticeCenterProgressLevelEnum
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PracticeCenterV2) return false
      if (level != other.level) return false
      return true
    }

    override fun hashCode(): Int = level.hashCode()

    override fun toString(): String = "PracticeCenterV2(level=$level)"
  }

  /**
   * Constants shared by all instances and returned by id(), document() and name().
   */
  companion object {
    val OPERATION_ID: String =
        "146e07091bd6925b0ebbd1c5b36bd604701b6a258d0210803bf223ce1c2e203e"

    /**
     * The full operation text with its fragments appended after the mutation. Each ${'$'} emits a
     * literal dollar sign, because a bare $ would start a Kotlin string template. The image width
     * and dpr variables are used only by the image field of the text-answer fragment.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SubmitComplexAnswerPracticeCenter(${'$'}input: CourseLessonPracticeCenterQuestionSubmitComplexAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!, ${'$'}lessonId: ID!, ${'$'}needNewLevelState: Boolean!) { course { lesson { practiceCenter { question { submitComplexAnswer(input: ${'$'}input) { __typename ... on CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess { supportPhrase answers { __typename ...QuestionPassingAnswer } question { id status } queryV2 @include(if: ${'$'}needNewLevelState) { course { lesson(id: ${'$'}lessonId) { practiceCenterV2 { level } } } } } } } } } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }"

    /**
     * Must equal the operation name declared after "mutation" in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "SubmitComplexAnswerPracticeCenter"
  }
}
