/*
 * Builds a GraphQL mutation that reports leaving a lesson quiz, and it carries one
 * CourseLessonQuizExitInput. It follows the same flow as the question exit mutation. b() writes
 * the input under "input", and a() supplies the response adapter. The reply is read through
 * Course, then Lesson, then Quiz, then Exit.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.QuizExitMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.QuizExitMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonQuizExitInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonQuizExitInput_InputAdapter

/**
 * This is a data class, so two mutations with equal input compare equal, unlike the query above
 * with no variables, whose equality depends on its class alone.
 */
@Suppress("RemoveExplicitTypeArguments")
public data class QuizExitMutation(
  public val `input`: CourseLessonQuizExitInput,
) : Mutation<QuizExitMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = QuizExitMutationSelections.__root)
  .build()

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    CourseLessonQuizExitInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  public override fun adapter(): ObjectAdapter<Data> =
      QuizExitMutation_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val lesson: Lesson,
  )

  public data class Lesson(
    public val quiz: Quiz,
  )

  /**
   * Only exit is nullable along this path. Course, lesson and quiz are non-null types, so they are
   * always present in a parsed Data, while Exit may be absent.
   */
  public data class Quiz(
    public val exit: Exit?,
  )

  public data class Exit(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "98ce2d7e562491733747f74df4bd2e6f959f7adb336d0c597655808960c45f95"

    public val OPERATION_NAME: String = "QuizExit"

    public val QUERY_DOCUMENT: String = "mutation QuizExit(\$input: CourseLessonQuizExitInput!) { course { lesson { quiz { exit(input: \$input) { __typename } } } } }"
  }
}
