/*
 * Defines a GraphQL mutation for the Apollo client that sends feedback on a lesson quiz and reads
 * back a minimal confirmation. The client takes the query text from document(), the variables from
 * serializeVariables() and the response adapter from adapter(), which parses JSON into the nested
 * Data, Course, Lesson, Quiz and CreateFeedback classes. Those classes follow the selection set
 * level by level. Every class compares and hashes by its single field, so two results with the
 * same content count as equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CreateFeedbackForQuizMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CreateFeedbackForQuizMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonQuizCreateFeedbackInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizCreateFeedbackInput_InputAdapter

class CreateFeedbackForQuizMutation(
  val input: CourseLessonQuizCreateFeedbackInput,
) : Mutation<CreateFeedbackForQuizMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = CreateFeedbackForQuizMutationSelections.course)
  .build()

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): ObjectAdapter<Data> = CreateFeedbackForQuizMutation_ResponseAdapter.Data.obj(false)

  /**
   * Writes the "input" key first and then lets the input adapter write the object value. The JSON
   * writer needs a name before each value inside an object, and the key must match the $input
   * variable named in QUERY_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonQuizCreateFeedbackInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Equality depends only on input, so two mutations built from equal inputs are equal and,
   * through hashCode, hash alike.
   */
  public override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other is CreateFeedbackForQuizMutation) {
      if (this.input != other.input) return false
      return true
    }
    return false
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "CreateFeedbackForQuizMutation(input=$input)"

  /**
   * Root of the parsed response: course.lesson.quiz.createFeedback matches the nesting of the
   * mutation text.
   */
  public class Data(
    public val course: Course,
  ) : Mutation.Data {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
      	if (this.course != other.course) return false
      	return true
      }
    return false
  }

    public override fun hashCode(): Int = course.hashCode()

    public override fun toString(): String = "Data(course=$course)"
  }

  public class Course(
    public val lesson: Lesson,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is Course) {
      	if (this.lesson != other.lesson) return false
      	return true
      }
    return false
  }

    public override fun hashCode(): Int = lesson.hashCode()

    public override fun toString(): String = "Course(lesson=$lesson)"
  }

  public class Lesson(
    public val quiz: Quiz,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is Lesson) {
      	if (this.quiz != other.quiz) return false
      	return true
      }
    return false
  }

    public override fun hashCode(): Int = quiz.hashCode()

    public override fun toString(): String = "Lesson(quiz=$quiz)"
  }

  /**
   * createFeedback is the only nullable level in the result, so a null field from the server
   * arrives here as null and does not fail parsing.
   */
  public class Quiz(
    public val createFeedback: CreateFeedback?,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is Quiz) {
      	if (this.createFeedback != other.createFeedback) return false
      	return true
      }
    return false
  }

    /**
     * When createFeedback is null, Kotlin's nullable hashCode returns 0, so every Quiz with a null
     * result hashes to 0.
     */
    public override fun hashCode(): Int = createFeedback.hashCode()

    public override fun toString(): String = "Quiz(createFeedback=$createFeedback)"
  }

  /**
   * Holds only __typename because the mutation selects nothing else. A non-null value shows only
   * that feedback was created and which GraphQL type came back.
   */
  public class CreateFeedback(
    public val __typename: String,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is CreateFeedback) {
      	if (this.__typename != other.__typename) return false
      	return true
      }
    return false
  }

    public override fun hashCode(): Int = __typename.hashCode()

    public override fun toString(): String = "CreateFeedback(__typename=$__typename)"
  }


  public companion object {
    /**
     * Fixed identifier that id() returns. Apollo can send it in place of the full document when
     * persisted queries are in use.
     */
    public const val OPERATION_ID: String =
        "26f18b4ccc4c4891ce8b939c4b2734c6b398f26cd48d7f6aca9c962238ceb689"

    /**
     * The ${'$'} escapes keep a literal dollar sign in the Kotlin string, so the text declares the
     * variable $input as a required CourseLessonQuizCreateFeedbackInput.
     */
    public const val QUERY_DOCUMENT: String = "mutation CreateFeedbackForQuiz(${'$'}input: CourseLessonQuizCreateFeedbackInput!) { course { lesson { quiz { createFeedback(input: ${'$'}input) { __typename } } } } }"

    public val OPERATION_NAME: String = "CreateFeedbackForQuiz"
  }
}
