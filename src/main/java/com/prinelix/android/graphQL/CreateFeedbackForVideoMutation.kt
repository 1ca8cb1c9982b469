/*
 * Defines the Apollo GraphQL mutation that records feedback on a lesson video, following the same
 * pattern as the quiz feedback mutation. The client calls serializeVariables() to send the single
 * input object alongside the document text, then uses adapter() to parse the reply into Data,
 * Course, Lesson, Video and CreateFeedback. Those classes nest exactly like the selection set.
 * Every class compares, hashes and prints by its one field.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CreateFeedbackForVideoMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CreateFeedbackForVideoMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonVideoCreateFeedbackInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonVideoCreateFeedbackInput_InputAdapter

class CreateFeedbackForVideoMutation(
  val input: CourseLessonVideoCreateFeedbackInput,
) : Mutation<CreateFeedbackForVideoMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = CreateFeedbackForVideoMutationSelections.course)
  .build()

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): ObjectAdapter<Data> = CreateFeedbackForVideoMutation_ResponseAdapter.Data.obj(false)

  /**
   * The name call has to come before toJson: the adapter writes only the value, and "input" must
   * match the $input variable in QUERY_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonVideoCreateFeedbackInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * Only input takes part in equality, so identical inputs make equal mutation objects with
   * matching hashCode values.
   */
  public override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other is CreateFeedbackForVideoMutation) {
      if (this.input != other.input) return false
      return true
    }
    return false
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "CreateFeedbackForVideoMutation(input=$input)"

  /**
   * Implements Mutation.Data so the client can return it as the typed result. It holds the course
   * branch of the response.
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
    public val video: Video,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is Lesson) {
      	if (this.video != other.video) return false
      	return true
      }
    return false
  }

    public override fun hashCode(): Int = video.hashCode()

    public override fun toString(): String = "Lesson(video=$video)"
  }

  /**
   * createFeedback may be null when the server returns null for that field. Every level above it
   * is non-null.
   */
  public class Video(
    public val createFeedback: CreateFeedback?,
  ) {
    public override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other is Video) {
      	if (this.createFeedback != other.createFeedback) return false
      	return true
      }
    return false
  }

    /**
     * A null createFeedback hashes to 0 through Kotlin's nullable hashCode, so all Video values
     * with a null result share that hash.
     */
    public override fun hashCode(): Int = createFeedback.hashCode()

    public override fun toString(): String = "Video(createFeedback=$createFeedback)"
  }

  /**
   * Carries only __typename because the mutation selects nothing more, so the response confirms
   * the write but returns no feedback data.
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
     * Constant identifier returned by id(). Apollo may send it instead of the document text when
     * persisted queries are enabled.
     */
    public const val OPERATION_ID: String =
        "839a2a6a0434434d20df1884fc41a59eb6a5ee5885ea2b67da61ddcdeb365483"

    /**
     * The ${'$'} sequences produce a literal dollar sign, declaring $input as a required
     * CourseLessonVideoCreateFeedbackInput and passing it to createFeedback.
     */
    public const val QUERY_DOCUMENT: String = "mutation CreateFeedbackForVideo(${'$'}input: CourseLessonVideoCreateFeedbackInput!) { course { lesson { video { createFeedback(input: ${'$'}input) { __typename } } } } }"

    public val OPERATION_NAME: String = "CreateFeedbackForVideo"
  }
}
