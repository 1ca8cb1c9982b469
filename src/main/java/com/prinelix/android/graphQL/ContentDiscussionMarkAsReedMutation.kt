/*
 * Defines a GraphQL mutation that marks a student's discussion as read and returns the updated
 * discussion. Each instance holds the three operation variables and gives the Apollo runtime the
 * document text, the identifier and the name. serializeVariables writes those variables as JSON,
 * and the response adapter turns the reply into the nested Data classes. Equality is by value over
 * the variables.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentDiscussionMarkAsReedMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentDiscussionMarkAsReedMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentDiscussion
import com.prinelix.android.graphQL.type.InboxStudentsDiscussionsMarkAsReadInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.InboxStudentsDiscussionsMarkAsReadInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * markAsRead itself reads only input. The document passes width and dpr only to the icon and
 * background image fields of ShortCourse, which is reached through the returned discussion's
 * course.
 */
class ContentDiscussionMarkAsReedMutation(
  val input: InboxStudentsDiscussionsMarkAsReadInput,
  val courseSquareImageWidth: OptimizedImageSize,
  val dpr: Int
) : Mutation<ContentDiscussionMarkAsReedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = ContentDiscussionMarkAsReedMutationSelections.inboxRootSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Each name call is followed by exactly one value write. The names must match the variables
   * declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("input")
    InboxStudentsDiscussionsMarkAsReadInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("courseSquareImageWidth")
    // The document writes image sizes as enum literals such as _64, so this value goes through its
    // generated enum adapter.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = ContentDiscussionMarkAsReedMutation_ResponseAdapter.Data.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentDiscussionMarkAsReedMutation) return false
    if (input != other.input) return false
    if (courseSquareImageWidth != other.courseSquareImageWidth) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Mixes the same three values that equals compares, using a multiplier of 31. An Int hashes to
   * itself, so with dpr 2 the last step gives 31 times the running value plus 2.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + courseSquareImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "ContentDiscussionMarkAsReedMutation(input=$input, courseSquareImageWidth=$courseSquareImageWidth, dpr=$dpr)"

  /**
   * The nested classes follow the selection set one level at a time. The discussion is reached as
   * inbox.students.discussions.markAsRead?.onInboxStudentsDiscussionsMarkAsReadSuccess?.discussion.
   */
  data class Data(
    val inbox: Inbox
  ) : Mutation.Data

  data class Inbox(
    val students: Students
  )

  data class Students(
    val discussions: Discussions
  )

  data class Discussions(
    val markAsRead: MarkAsRead?
  )

  /**
   * The success field is filled only when __typename matches the inline fragment's type. It is
   * null for any other result type.
   */
  data class MarkAsRead(
    val __typename: String,
    val onInboxStudentsDiscussionsMarkAsReadSuccess: OnInboxStudentsDiscussionsMarkAsReadSuccess?
  )

  data class OnInboxStudentsDiscussionsMarkAsReadSuccess(
    val discussion: Discussion
  )

  /**
   * The discussion's fields are held in the shared ContentDiscussion fragment class.
   */
  data class Discussion(
    val __typename: String,
    val contentDiscussion: ContentDiscussion
  )

  companion object {
    const val OPERATION_ID: String =
        "4974b17cf71987ca243a69e86ed3cf94842c3ec22ac5e16b03ce636770667917"

    /**
     * The text defines every fragment that the operation reaches through ContentDiscussion,
     * because a GraphQL document must define each fragment it spreads.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ContentDiscussionMarkAsReed(\$input: InboxStudentsDiscussionsMarkAsReadInput!, \$courseSquareImageWidth: OptimizedImageSize!, \$dpr: Int!) { inbox { students { discussions { markAsRead(input: \$input) { __typename ... on InboxStudentsDiscussionsMarkAsReadSuccess { discussion { __typename ...ContentDiscussion } } } } } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }  fragment ShortCourse on Course { grade { __typename ...Grade } id iconImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } backgroundImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } name englishName userSubscription { __typename ...UserSubscription } userSettings { videoSpeedRate } }  fragment LinkedContent on LinkedContentPreview { __typename ... on QuizPreview { id name lesson { id name course { id } } } ... on ExamSimulatorPreview { id lesson { id name course { id } } } }  fragment ContentDiscussion on ContentDiscussion { id lastQuestionAt status text hasOnlyTeacherAutomatedQuestion teacherAutomatedQuestion { text } contentV2 { __typename ... on VideoPreview { id name lessonV2 { id } } ... on QuestionPreview { id name } } course { __typename ...ShortCourse } linkedContent { __typename ...LinkedContent } }"

    val OPERATION_NAME: String = "ContentDiscussionMarkAsReed"
  }
}
