/*
 * Defines a GraphQL query that loads one discussion for a student. It returns the current user's
 * re-ask tip setting, the teacher's automated question with avatar, and the discussion's
 * questions. Each instance carries the discussion id and the pixel ratio and writes them as JSON
 * variables. It also gives the runtime the document, the identifier and the adapter that parses
 * the reply into the nested Data classes.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentDiscussionStudentQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentDiscussionStudentQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Avatar64
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId

class ContentDiscussionStudentQuery(
  val discussionId: String,
  val dpr: Int
) : Query<ContentDiscussionStudentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ContentDiscussionStudentQuerySelections.accountInboxSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The single discussionId feeds both discussion(id:) and discussionQuestions(discussionId:), so
   * both parts of the reply describe the same discussion.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("discussionId")
    // The variable's GraphQL type is ID, which is sent here as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, discussionId)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun adapter(): ObjectAdapter<Data> = ContentDiscussionStudentQuery_ResponseAdapter.Data.obj(false)

  /**
   * Two queries are equal only when both discussionId and dpr match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentDiscussionStudentQuery) return false
    if (discussionId != other.discussionId) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * An Int hashes to itself, so the result equals 31 * discussionId.hashCode() + dpr.
   */
  override fun hashCode(): Int {
    var result = discussionId.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "ContentDiscussionStudentQuery(discussionId=$discussionId, dpr=$dpr)"

  /**
   * account and inbox are always present. currentUser and its settings may each be null, so
   * showReaskTip is read only after two null checks.
   */
  data class Data(
    val account: Account,
    val inbox: Inbox
  ) : Query.Data

  data class Account(
    val currentUser: CurrentUser?
  )

  data class CurrentUser(
    val settings: Settings?
  )

  data class Settings(
    val showReaskTip: Boolean
  )

  data class Inbox(
    val discussion: Discussion,
    val students: Students
  )

  data class Discussion(
    val hasOnlyTeacherAutomatedQuestion: Boolean,
    val teacherAutomatedQuestion: TeacherAutomatedQuestion?
  )

  data class TeacherAutomatedQuestion(
    val teacherFullName: String,
    val teacherAvatar: TeacherAvatar,
    val text: String
  )

  /**
   * The avatar comes from the Avatar64 fragment, which requests the image at 64 by 64 using this
   * query's dpr.
   */
  data class TeacherAvatar(
    val __typename: String,
    val avatar64: Avatar64
  )

  /**
   * The list may be empty. Each entry wraps the ContentQuestionWithParentId fragment, which adds
   * parentId to the ContentQuestion fields.
   */
  data class Students(
    val discussionQuestions: List<DiscussionQuestion>
  )

  data class DiscussionQuestion(
    val __typename: String,
    val contentQuestionWithParentId: ContentQuestionWithParentId
  )

  companion object {
    const val OPERATION_ID: String =
        "6dcdaee90eb80764dbad490957b0dd115518d31239eaa0a88c8ff8c6639c3e9c"

    /**
     * dpr scales every image in the query: the Avatar64 images, and the image64 and
     * fullScreenImage aliases, which request optimizedImage at _64 and _1200. The aliases let one
     * object carry both sizes.
     */
    val OPERATION_DOCUMENT: String =
        "query ContentDiscussionStudent(\$discussionId: ID!, \$dpr: Int!) { account { currentUser { settings { showReaskTip } } } inbox { discussion(id: \$discussionId) { hasOnlyTeacherAutomatedQuestion teacherAutomatedQuestion { teacherFullName teacherAvatar { __typename ...Avatar64 } text } } students { discussionQuestions(discussionId: \$discussionId) { __typename ...ContentQuestionWithParentId } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }"

    val OPERATION_NAME: String = "ContentDiscussionStudent"
  }
}
