/*
 * Builds an Apollo Kotlin GraphQL mutation that submits a choice answer to a lesson quiz and
 * models its typed response. An instance holds the three operation variables, and
 * serializeVariables writes them as JSON under the names used in DOCUMENT. The client sends
 * DOCUMENT, or OPERATION_ID from id(), and passes the reply to adapter(). That adapter decodes the
 * reply into the nested path Data, Course, Lesson, Quiz, SubmitChoiceAnswer, then the success
 * branch and its Question.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitChoiceAnswerMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitChoiceAnswerMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizSubmitChoiceAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName")
/**
 * questionExplanationImageWidth and dpr are used only as the width and dpr arguments of the image
 * field in the QuizPassingTextAnswer fragment, so they affect only the answer images returned.
 */
data class SubmitChoiceAnswerMutation(
  val input: CourseLessonQuizSubmitChoiceAnswerInput,
  val questionExplanationImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<SubmitChoiceAnswerMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SubmitChoiceAnswerMutationSelections.courseSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * be inside the variables object. Each name must match a variable declared in DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj wraps the input adapter so the input is written as a nested JSON object rather than a
    // scalar.
    CourseLessonQuizSubmitChoiceAnswerInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    writer.name("questionExplanationImageWidth")
    // The enum is written through its response adapter; input objects need no other treatment
    // here.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Parsing starts at Data, the root of the reply; each nested class is filled by its matching
   * adapter in SubmitChoiceAnswerMutation_ResponseAdapter.
   */
  public override fun adapter(): ObjectAdapter<Data> = SubmitChoiceAnswerMutation_ResponseAdapter.Data.obj(false)

  /**
   * Two mutations are equal only when all three variables match. Equal operations can then share
   * hash-keyed lookups.
   */
  public override fun equals(other: Any?): Boolean = if (this === other) {
    true
  } else if (other !is SubmitChoiceAnswerMutation) {
    false
  } else if (input != other.input) {
    false
  } else if (questionExplanationImageWidth != other.questionExplanationImageWidth) {
    false
  } else if (dpr != other.dpr) {
    false
  } else {
    true
  }

  /**
   * Combines field hashes with the multiplier 31, and Int overflow wraps silently. For example,
   * hashes 1, 2 and 3 give 1, then 31*1+2 = 33, then 31*33+3 = 1026.
   */
  public override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + questionExplanationImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  companion object {
    val OPERATION_ID: String = "d55d374da4bed1418f8a557c6395a7b70812dd06f395b21ee613c844a22f4847"

    /**
     * Returned by name() and must match the operation name inside DOCUMENT.
     */
    val OPERATION_NAME: String = "SubmitChoiceAnswer"

    /**
     * The fragment definitions follow the operation in the same string because the operation
     * spreads QuestionSubmissionResult, which in turn spreads the answer fragments. ${'$'} yields
     * a literal dollar sign so Kotlin does not interpolate the GraphQL variables.
     */
    val DOCUMENT: String =
        "mutation SubmitChoiceAnswer(${'$'}input: CourseLessonQuizSubmitChoiceAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { lesson { quiz { submitChoiceAnswer(input: ${'$'}input) { __typename ... on CourseLessonQuizSubmitChoiceAnswerSuccess { question { __typename ...QuestionSubmissionResult } supportPhrase } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"
  }

  data class Data(
    val course: Course
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.Data) {
      false
    } else if (course != other.course) {
      false
    } else {
      true
    }

    override fun hashCode(): Int {
      var result = course.hashCode()
      return result
    }
  }

  data class Course(
    val lesson: Lesson
  ) {
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.Course) {
      false
    } else if (lesson != other.lesson) {
      false
    } else {
      true
    }

    override fun hashCode(): Int {
      var result = lesson.hashCode()
      return result
    }
  }

  data class Lesson(
    val quiz: Quiz
  ) {
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.Lesson) {
      false
    } else if (quiz != other.quiz) {
      false
    } else {
      true
    }

    override fun hashCode(): Int {
      var result = quiz.hashCode()
      return result
    }
  }

  /**
   * submitChoiceAnswer is nullable, so its hash falls back to 0 when it is absent.
   */
  data class Quiz(
    val submitChoiceAnswer: SubmitChoiceAnswer?
  ) {
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.Quiz) {
      false
    } else if (submitChoiceAnswer != other.submitChoiceAnswer) {
      false
    } else {
      true
    }

    override fun hashCode(): Int {
      var result = submitChoiceAnswer?.hashCode() ?: 0
      return result
    }
  }

  /**
   * __typename names the concrete result type. The success fields are selected only through the
   * inline fragment on CourseLessonQuizSubmitChoiceAnswerSuccess, so that property is nullable for
   * any other type.
   */
  data class SubmitChoiceAnswer(
    val __typename: String,
    val onCourseLessonQuizSubmitChoiceAnswerSuccess: OnCourseLessonQuizSubmitChoiceAnswerSuccess?
  ) {
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.SubmitChoiceAnswer) {
      false
    } else if (__typename != other.__typename) {
      false
    } else if (onCourseLessonQuizSubmitChoiceAnswerSuccess != other.onCourseLessonQuizSubmitChoiceAnswerSuccess) {
      false
    } else {
      true
    }

    /**
     * A null success branch contributes 0, so results differing only in __typename still hash
     * differently.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onCourseLessonQuizSubmitChoiceAnswerSuccess?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * CourseLessonQuizSubmitChoiceAnswerSuccess
   */
  data class OnCourseLessonQuizSubmitChoiceAnswerSuccess(
    val question: Question,
    val supportPhrase: String?
  ) {
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess) {
      false
    } else if (question != other.question) {
      false
    } else if (supportPhrase != other.supportPhrase) {
      false
    } else {
      true
    }

    /**
     * A missing supportPhrase contributes 0 to the hash, just as a null does in Quiz.
     */
    override fun hashCode(): Int {
      var result = question.hashCode()
      result = 31 * result + (supportPhrase?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * QuizPassingQuestion
   */
  data class Question(
    val __typename: String,
    val questionSubmissionResult: QuestionSubmissionResult
  ) {
    /**
     * The questionSubmissionResult field carries the answers, id and status selected by the
     * QuestionSubmissionResult fragment. Comparing it therefore compares the whole graded answer
     * list.
     */
    override fun equals(other: Any?): Boolean = if (this === other) {
      true
    } else if (other !is SubmitChoiceAnswerMutation.Question) {
      false
    } else if (__typename != other.__typename) {
      false
    } else if (questionSubmissionResult != other.questionSubmissionResult) {
      false
    } else {
      true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + questionSubmissionResult.hashCode()
      return result
    }
  }
}
