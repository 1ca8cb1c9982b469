/*
 * Builds the Apollo mutation that submits a choice answer in the course quiz-passing exam
 * simulator and reads back the graded question. serializeVariables writes input,
 * questionExplanationImageWidth and dpr in that order. Only input reaches submitChoiceAnswer. The
 * width and dpr are used by the image field of the QuizPassingTextAnswer fragment. The response is
 * parsed through Data, Course, QuizPassing and SubmitChoiceAnswer down to the
 * QuestionSubmissionResult fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitChoiceAnswerExamSimulatorMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitChoiceAnswerExamSimulatorMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitChoiceAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingSubmitChoiceAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

class SubmitChoiceAnswerExamSimulatorMutation(
  val input: CourseQuizPassingSubmitChoiceAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<SubmitChoiceAnswerExamSimulatorMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitChoiceAnswerExamSimulatorMutationSelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The written names must match the $-variables of OPERATION_DOCUMENT exactly, or the server
   * receives undeclared or missing variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseQuizPassingSubmitChoiceAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = SubmitChoiceAnswerExamSimulatorMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean = other is SubmitChoiceAnswerExamSimulatorMutation && this.input == other.input && this.questionExplanationImageWidth == other.questionExplanationImageWidth && this.dpr == other.dpr

  /**
   * For example, field hashes 4, 5 and 6 give (4*31+5)*31+6 = 4005.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "SubmitChoiceAnswerExamSimulatorMutation(input=$input, questionExplanationImageWidth=$questionExplanationImageWidth, dpr=$dpr)"

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val quizPassing: QuizPassing
  )

  /**
   * A null submitChoiceAnswer means the response carried no result for this submission.
   */
  data class QuizPassing(
    val submitChoiceAnswer: SubmitChoiceAnswer?
  )

  /**
   * Only the success branch is modelled. For any __typename other than
   * CourseQuizPassingSubmitChoiceAnswerSuccess the field is null and no error message is
   * available.
   */
  data class SubmitChoiceAnswer(
    val __typename: String,
    val onCourseQuizPassingSubmitChoiceAnswerSuccess: OnCourseQuizPassingSubmitChoiceAnswerSuccess?
  )

  /**
   * supportPhrase may be absent even on success. The graded answers sit in question.
   */
  data class OnCourseQuizPassingSubmitChoiceAnswerSuccess(
    val question: Question,
    val supportPhrase: String?
  )

  /**
   * Вопрос викторины
   */
  data class Question(
    val __typename: String,
    val questionSubmissionResult: QuestionSubmissionResult
  )

  companion object {
    const val OPERATION_ID: String = "80b1636cf65a226ab1201c91dcbd5a430f70f8cb8154321482d2f697f15b7c43"

    /**
     * The answer fragments request both text and complex-text answer kinds. Each is distinguished
     * by __typename inside QuizPassingAnswer.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SubmitChoiceAnswerExamSimulator(\$input: CourseQuizPassingSubmitChoiceAnswerInput!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { quizPassing { submitChoiceAnswer(input: \$input) { __typename ... on CourseQuizPassingSubmitChoiceAnswerSuccess { question { __typename ...QuestionSubmissionResult } supportPhrase } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

    val OPERATION_NAME: String = "SubmitChoiceAnswerExamSimulator"
  }
}
