/*
 * Defines the GraphQL mutation that runs the like operation on a course content question and reads
 * back the updated question. serializeVariables() sends the input object and dpr, which sizes
 * every avatar and question or answer image in the reply. adapter() parses the reply through Data,
 * Course, Content and Questions down to Like. Like's success branch carries the question as a
 * ContentQuestionWithParentId fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.LikeContentQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.LikeContentQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.graphQL.type.CourseContentQuestionsLikeInput
import com.prinelix.android.graphQL.type.adapter.CourseContentQuestionsLikeInput_InputAdapter

class LikeContentQuestionMutation(
  val input: CourseContentQuestionsLikeInput,
  val dpr: Int,
) : Mutation<LikeContentQuestionMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> =
      LikeContentQuestionMutation_ResponseAdapter.Data.obj(false)

  /**
   * The input object is written by its own input adapter under the input key, and dpr follows as a
   * plain integer; both pairs assume the writer is already inside a JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CourseContentQuestionsLikeInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id(): String =
      "741fdae3545425278ec013eca461ab87a878fd007580e52fe27cf5fee8d4d326"

  /**
   * The same dpr value is reused for the 64-wide avatar and image64 fields and the 1200-wide
   * fullScreenImage fields, so one call fetches two sizes of each picture.
   */
  override fun document(): String =
      "mutation LikeContentQuestion(\$input: CourseContentQuestionsLikeInput!, \$dpr: Int!) { course { content { questions { like(input: \$input) { __typename ... on CourseContentQuestionsLikeSuccess { question { __typename ...ContentQuestionWithParentId } } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = LikeContentQuestionMutationSelections.courseSelections)
  .build()


  override fun name(): String = "LikeContentQuestion"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LikeContentQuestionMutation) {
      return false
    }
    if (input != other.input) {
      return false
    }
    if (dpr != other.dpr) {
      return false
    }
    return true
  }

  /**
   * Hash from input and dpr with multiplier 31; since an Int hashes to itself, an input hash of 10
   * and dpr 2 give 31 * 10 + 2 = 312.
   */
  override fun hashCode(): Int {
    var __result = input.hashCode()
    __result = 31 * __result + dpr.hashCode()
    return __result
  }

  override fun toString(): String = "LikeContentQuestionMutation(input=$input, dpr=$dpr)"

  data class Data(
    val course: Course,
  ) : Mutation.Data

  data class Course(
    val content: Content,
  )

  data class Content(
    val questions: Questions,
  )

  /**
   * like is nullable, so a reply can carry no like result at all and readers must handle null
   * before looking at its branches.
   */
  data class Questions(
    val like: Like?,
  )

  /**
   * onCourseContentQuestionsLikeSuccess is set when __typename is
   * CourseContentQuestionsLikeSuccess, as the inline fragment in document() selects; for any other
   * returned type it is null and no question comes back.
   */
  data class Like(
    val __typename: String,
    val onCourseContentQuestionsLikeSuccess: OnCourseContentQuestionsLikeSuccess?,
  )

  data class OnCourseContentQuestionsLikeSuccess(
    val question: Question,
  )

  /**
   * contentQuestionWithParentId holds the ContentQuestion fields plus parentId, read from this
   * same question object.
   */
  data class Question(
    val __typename: String,
    val contentQuestionWithParentId: ContentQuestionWithParentId,
  )

  companion object {
  }
}
