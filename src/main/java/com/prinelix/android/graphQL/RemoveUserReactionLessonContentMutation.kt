/*
 * Describes a GraphQL mutation that removes the user's reaction from lesson content and reads back
 * that content's reaction. The constructor's input is the only variable. b hands that input to its
 * input adapter, a supplies the adapter that builds Data, and c, d and name return the companion
 * constants. The nested data classes follow the document's selection one level at a time.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.RemoveUserReactionLessonContentMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.RemoveUserReactionLessonContentMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionInput
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.CourseLessonContentRemoveUserReactionInput_InputAdapter

public class RemoveUserReactionLessonContentMutation(
  public val input: CourseLessonContentRemoveUserReactionInput,
) : Mutation<RemoveUserReactionLessonContentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = RemoveUserReactionLessonContentMutationSelections.courseFieldSelections)
  .build()

  public override fun name(): String = OPERATION_NAME

  /**
   * The key "input" matches the $input variable declared in OPERATION_DOCUMENT, because GraphQL
   * binds variables by name. The value goes to
   * CourseLessonContentRemoveUserReactionInput_InputAdapter together with customScalarAdapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseLessonContentRemoveUserReactionInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): ObjectAdapter<Data> = RemoveUserReactionLessonContentMutation_ResponseAdapter.Data.obj(false)

  /**
   * Data, Course, Lesson and Content follow the document's course, lesson and content path and are
   * all non-null, so removeUserReaction is the first value that can be null.
   */
  public data class Data(
    public val course: Course,
  ) : Mutation.Data

  public data class Course(
    public val lesson: Lesson,
  )

  public data class Lesson(
    public val content: Content,
  )

  public data class Content(
    public val removeUserReaction: RemoveUserReaction?,
  )

  /**
   * onCourseLessonContentRemoveUserReactionSuccess matches the document's only `... on` branch. It
   * is nullable, so callers must handle a result of any other type, where only __typename is
   * present.
   */
  public data class RemoveUserReaction(
    public val __typename: String,
    /**
     * InlineFragments
     */
    public val onCourseLessonContentRemoveUserReactionSuccess: OnCourseLessonContentRemoveUserReactionSuccess?,
  )

  public data class OnCourseLessonContentRemoveUserReactionSuccess(
    public val content: Content1,
  )

  /**
   * It is named Content1 because Content already models the lesson-level content field. The three
   * nullable fields match the Quiz, Video and DrabeRex branches, so for any other content
   * type all three are null.
   */
  public data class Content1(
    public val __typename: String,
    /**
     * InlineFragments
     */
    public val onQuiz: OnQuiz?,
    /**
     * InlineFragments
     */
    public val onVideo: OnVideo?,
    /**
     * InlineFragments
     */
    public val onDrabeRex: OnDrabeRex?,
  )

  public data class OnQuiz(
    public val userReaction: UserReaction?,
  )

  public data class OnVideo(
    public val userReaction: UserReaction?,
  )

  public data class OnDrabeRex(
    public val userReaction: UserReaction?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2a96ad5171a0d13f913be0a93bb8c76b034cdc655cdb6170cb1242aea68761f2"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation RemoveUserReactionLessonContent($input: CourseLessonContentRemoveUserReactionInput!) {
     *   course {
     *     lesson {
     *       content {
     *         removeUserReaction(input: $input) {
     *           __typename
     *           ... on CourseLessonContentRemoveUserReactionSuccess {
     *             content {
     *               __typename
     *               ... on Quiz {
     *                 userReaction
     *               }
     *               ... on Video {
     *                 userReaction
     *               }
     *               ... on DrabeRex {
     *                 userReaction
     *               }
     *             }
     *           }
     *         }
     *       }
     *     }
     *   }
     * }
     * ```
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation RemoveUserReactionLessonContent(\$input: CourseLessonContentRemoveUserReactionInput!) { course { lesson { content { removeUserReaction(input: \$input) { __typename ... on CourseLessonContentRemoveUserReactionSuccess { content { __typename ... on Quiz { userReaction } ... on Video { userReaction } ... on DrabeRex { userReaction } } } } } } } }"

    /**
     * name() returns this value, and it equals the name after mutation in OPERATION_DOCUMENT, so
     * the two must change together.
     */
    public const val OPERATION_NAME: String = "RemoveUserReactionLessonContent"
  }
}
