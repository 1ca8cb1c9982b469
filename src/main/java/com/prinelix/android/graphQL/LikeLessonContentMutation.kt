/*
 * Describes a GraphQL mutation that sends one CourseLessonContentLikeInput and reads back the
 * user's reaction on the liked lesson content. The client takes the document text, name and id
 * from the companion constants, and b serializes the single input variable. The adapter returned
 * by a decodes the reply into the nested Data classes, which mirror the selection set level by
 * level from course down to userReaction.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LikeLessonContentMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.LikeLessonContentMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonContentLikeInput
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.CourseLessonContentLikeInput_InputAdapter

data class LikeLessonContentMutation(
  val input: CourseLessonContentLikeInput
) : Mutation<LikeLessonContentMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = LikeLessonContentMutation_ResponseAdapter.Data.obj(false)

  /**
   * The key written first has to match the variable declared as $input in OPERATION_DOCUMENT,
   * because the value written after it is bound to the document under that name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("input")
    CourseLessonContentLikeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = LikeLessonContentMutationSelections.courseSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "0cd339660bcd2c0df8acc0e3b31b0f1e26eed98075ba51aaff87f6cc2ed53fe5"

    const val OPERATION_DOCUMENT: String =
        "mutation LikeLessonContent(${'$'}input: CourseLessonContentLikeInput!) { course { lesson { content { like(input: ${'$'}input) { __typename ... on CourseLessonContentLikeSuccess { content { __typename ... on Quiz { userReaction } ... on Video { userReaction } ... on DrabeRex { userReaction } } } } } } } }"

    const val OPERATION_NAME: String = "LikeLessonContent"
  }

  data class Data(
    val course: Course
  ) : Mutation.Data

  data class Course(
    val lesson: Lesson
  )

  data class Lesson(
    val content: Content
  )

  data class Content(
    val like: Like?
  )

  /**
   * like is a union result: __typename is always filled, while onCourseLessonContentLikeSuccess
   * holds the inline fragment's fields, so a reply of any other type leaves it null.
   */
  data class Like(
    val __typename: String,
    val onCourseLessonContentLikeSuccess: OnCourseLessonContentLikeSuccess?
  )

  data class OnCourseLessonContentLikeSuccess(
    val content: Content1
  )

  /**
   * At most one of onQuiz, onVideo and onDrabeRex is filled, chosen by __typename; for
   * example, a Video reply sets onVideo and leaves the other two null.
   */
  data class Content1(
    val __typename: String,
    val onQuiz: OnQuiz?,
    val onVideo: OnVideo?,
    val onDrabeRex: OnDrabeRex?
  )

  data class OnQuiz(
    val userReaction: UserReaction?
  )

  data class OnVideo(
    val userReaction: UserReaction?
  )

  data class OnDrabeRex(
    val userReaction: UserReaction?
  )
}
