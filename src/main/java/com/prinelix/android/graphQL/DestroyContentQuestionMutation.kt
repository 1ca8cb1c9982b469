/*
 * Builds the GraphQL mutation that deletes one course content question and describes the shape of
 * its reply. An instance carries only the input variable, and the companion holds the fixed
 * operation text and name. The nested data classes mirror the selection set, so the response
 * adapter can fill them. Destroy keeps __typename plus one nullable branch for each inline
 * fragment in the document.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DestroyContentQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.DestroyContentQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseContentQuestionsDestroyInput
import com.prinelix.android.graphQL.type.adapter.CourseContentQuestionsDestroyInput_InputAdapter

/**
 * Deletes a content question
 */
data class DestroyContentQuestionMutation(
        val input: CourseContentQuestionsDestroyInput
) : Mutation<DestroyContentQuestionMutation.Data> {
  override fun id(): String =
      "740bbd461a27c20786f2838db87531c217ca7a5941006eed4d44b0a9292dd046"

  override fun document(): String = OPERATION_QUERY_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = DestroyContentQuestionMutationSelections.__courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The key written here must match the $input variable declared in OPERATION_QUERY_DOCUMENT, or
   * the server cannot bind the value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentQuestionsDestroyInput_InputAdapter.obj(false)
        .toJson(writer, customScalarAdapters, input)
  }

  /**
   * Parses the reply into Data through the generated response adapter, which expects the same
   * nesting as the classes below.
   */
  override fun adapter(): ObjectAdapter<Data> = DestroyContentQuestionMutation_ResponseAdapter.Data.obj(false)

  companion object {
    // On success the selection asks for the question's id and text, and on
    // QuestionNotDestroyedProblem it asks for message. Adding or dropping a field here also
    // requires changing the matching data class and response adapter.
    val OPERATION_QUERY_DOCUMENT: String = 
      "mutation DestroyContentQuestion(${'$'}input: CourseContentQuestionsDestroyInput!) { course { content { questions { destroy(input: ${'$'}input) { __typename ... on CourseContentQuestionsDestroySuccess { question { id text } } ... on QuestionNotDestroyedProblem { message } } } } } }"

    val OPERATION_NAME: String = "DestroyContentQuestion"
  }

  /**
   * Content section holding the questions
   */
  data class Content(
    val questions: Questions
  )

  data class Course(
    val content: Content
  )

  /**
   * Root of the parsed reply, reached through course, content, questions and destroy, in the same
   * nesting as the document.
   */
  data class Data(
    val course: Course
  ) : Mutation.Data

  /**
   * Result of deleting a content question
   */
  data class Destroy(
    val __typename: String,
    val onCourseContentQuestionsDestroySuccess: OnCourseContentQuestionsDestroySuccess?,
    val onQuestionNotDestroyedProblem: OnQuestionNotDestroyedProblem?
  )

  /**
   * Content questions
   */
  data class Questions(
    val destroy: Destroy?
  )

  data class OnCourseContentQuestionsDestroySuccess(
    val question: Question
  )

  /**
   * message is nullable, so callers must handle a problem result that has no text.
   */
  data class OnQuestionNotDestroyedProblem(
    val message: String?
  )

  /**
   * The destroyed question
   */
  data class Question(
    val id: String,
    val text: String
  )
}
