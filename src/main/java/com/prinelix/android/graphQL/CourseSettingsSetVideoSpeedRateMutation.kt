/*
 * Describes a GraphQL mutation that sets the video speed rate in a course's settings from one
 * input object. It reads back either a success carrying the course id or a form problem. The
 * single input variable is written through its generated input adapter, and the reply is parsed
 * into Data, Course, Settings and a nullable SetVideoSpeedRate. That last type models the union
 * result by keeping its __typename alongside one nullable field for each inline fragment in the
 * document. Equality and hashing of the mutation itself depend only on input.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CourseSettingsSetVideoSpeedRateMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CourseSettingsSetVideoSpeedRateMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.CourseSettingsSetVideoSpeedRateInput
import com.prinelix.android.graphQL.type.adapter.CourseSettingsSetVideoSpeedRateInput_InputAdapter

/**
 * input is the only variable and is non-null in the document
 * (CourseSettingsSetVideoSpeedRateInput!), which matches the non-nullable constructor type.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CourseSettingsSetVideoSpeedRateMutation(
  val input: CourseSettingsSetVideoSpeedRateInput
) : Mutation<CourseSettingsSetVideoSpeedRateMutation.Data> {
  // Persisted query hash.
  override fun id(): String = OPERATION_ID

  // GraphQL document text.
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = CourseSettingsSetVideoSpeedRateMutationSelections.courseRootSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key "input" must match the $input variable declared in OPERATION_DOCUMENT; the value
    // goes through the generated input adapter wrapped by IntAdapter with false, the same wrapper
    // and flag the response adapter below uses.
    writer.name("input")
    CourseSettingsSetVideoSpeedRateInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  // Response adapter for Data.
  override fun adapter(): ObjectAdapter<Data> = CourseSettingsSetVideoSpeedRateMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CourseSettingsSetVideoSpeedRateMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "CourseSettingsSetVideoSpeedRateMutation(input=$input)"

  companion object {
    /**
     * Kept as a fixed value beside OPERATION_DOCUMENT; editing one without the other leaves the
     * two out of step.
     */
    const val OPERATION_ID: String =
        "d5404c3f25edc7fede95793159352567909b559755eba9ff909afe287062e0f6"

    /**
     * Selects __typename plus one inline fragment per outcome, so the parsed result can tell
     * success from FormProblem; the problem's message and per-field name and message come from the
     * FormProblem fragment defined at the end of the same string.
     */
    val OPERATION_DOCUMENT: String = "mutation CourseSettingsSetVideoSpeedRate(\$input: CourseSettingsSetVideoSpeedRateInput!) { course { settings { setVideoSpeedRate(input: \$input) { __typename ... on CourseSettingsSetVideoSpeedRateSuccess { course { id } } ... on FormProblem { __typename ...FormProblem } } } } }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

    val OPERATION_NAME: String = "CourseSettingsSetVideoSpeedRate"
  }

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
    val settings: Settings
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course) return false
      if (settings != other.settings) return false
      return true
    }

    override fun hashCode(): Int = settings.hashCode()

    override fun toString(): String = "Course(settings=$settings)"
  }

  /**
   * setVideoSpeedRate is the only nullable link on the path, so a response can parse with no
   * result here, and readers must check it before looking at either outcome.
   */
  data class Settings(
    val setVideoSpeedRate: SetVideoSpeedRate?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Settings) return false
      if (setVideoSpeedRate != other.setVideoSpeedRate) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so Settings with no result hashes to
     * 0.
     */
    override fun hashCode(): Int = setVideoSpeedRate.hashCode()

    override fun toString(): String = "Settings(setVideoSpeedRate=$setVideoSpeedRate)"
  }

  /**
   * Each outcome field is nullable, so code reading this should test which one is non-null, or
   * compare __typename, before use.
   */
  data class SetVideoSpeedRate(
    val __typename: String,
    val onCourseSettingsSetVideoSpeedRateSuccess: OnCourseSettingsSetVideoSpeedRateSuccess?,
    val onFormProblem: OnFormProblem?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetVideoSpeedRate) return false
      if (__typename != other.__typename) return false
      if (onCourseSettingsSetVideoSpeedRateSuccess != other.onCourseSettingsSetVideoSpeedRateSuccess) return false
      if (onFormProblem != other.onFormProblem) return false
      return true
    }

    /**
     * A null branch adds 0; with typename hash h, no success and a form problem hashing to f, the
     * result is 31 * (31 * h + 0) + f = 961 * h + f.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onCourseSettingsSetVideoSpeedRateSuccess?.hashCode() ?: 0)
      result = 31 * result + (onFormProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "SetVideoSpeedRate(__typename=$__typename, onCourseSettingsSetVideoSpeedRateSuccess=$onCourseSettingsSetVideoSpeedRateSuccess, onFormProblem=$onFormProblem)"
  }

  data class OnCourseSettingsSetVideoSpeedRateSuccess(
    val course: Course1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCourseSettingsSetVideoSpeedRateSuccess) return false
      if (course != other.course) return false
      return true
    }

    override fun hashCode(): Int = course.hashCode()

    override fun toString(): String = "OnCourseSettingsSetVideoSpeedRateSuccess(course=$course)"
  }

  /**
   * Distinct from Course above, which holds settings; this one is the course selected inside the
   * success branch and carries only its id.
   */
  data class Course1(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Course1) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Course1(id=$id)"
  }

  /**
   * Pairs the shared FormProblem fragment type with the __typename, because the document spreads
   * ...FormProblem inside the ... on FormProblem branch.
   */
  data class OnFormProblem(
    val __typename: String,
    val formProblem: FormProblem
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFormProblem) return false
      if (__typename != other.__typename) return false
      if (formProblem != other.formProblem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + formProblem.hashCode()
      return result
    }

    override fun toString(): String = "OnFormProblem(__typename=$__typename, formProblem=$formProblem)"
  }
}
