/*
 * Describes a GraphQL query that loads one inbox discussion by id and reads its fields through the
 * ContentDiscussion fragment. The three constructor values are the query variables, and b writes
 * them in the order discussionId, courseSquareImageWidth, dpr. The width is written by
 * OptimizedImageSize_ResponseAdapter because its type is the schema type OptimizedImageSize rather
 * than a built-in scalar. The result tree is short and fully non-null: Data → inbox → discussion.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InboxContentDiscussionQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InboxContentDiscussionQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentDiscussion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * courseSquareImageWidth and dpr only size images: in the document they feed iconImage and
 * backgroundImage of ShortCourse, which is reached through the discussion's course.
 */
class InboxContentDiscussionQuery(
  val discussionId: String,
  val courseSquareImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<InboxContentDiscussionQuery.Data> {
  // Response adapter for the operation data.
  override fun adapter(): ObjectAdapter<Data> = InboxContentDiscussionQuery_ResponseAdapter.Data.obj(false)

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("discussionId")
    StringAdapter.toJson(writer, customScalarAdapters, discussionId)
    writer.name("courseSquareImageWidth")
    // Unlike the other two variables, this one goes through its type's own adapter; the document
    // declares it OptimizedImageSize!, so a value must always be supplied.
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  // Operation id.
  override fun id(): String = OPERATION_ID

  // Operation document.
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = InboxContentDiscussionQuerySelections.inboxField)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InboxContentDiscussionQuery) {
      return false
    }
    if (discussionId != other.discussionId) {
      return false
    }
    if (courseSquareImageWidth != other.courseSquareImageWidth) {
      return false
    }
    if (dpr != other.dpr) {
      return false
    }
    return true
  }

  /**
   * Each field folds in with a factor of 31: with dpr = 3 the result is 31 * (31 * d + w) + 3,
   * where d and w are the hashes of discussionId and courseSquareImageWidth.
   */
  override fun hashCode(): Int {
    var result = discussionId.hashCode()
    result = 31 * result + courseSquareImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String =
      "InboxContentDiscussionQuery(discussionId=$discussionId, courseSquareImageWidth=$courseSquareImageWidth, dpr=$dpr)"

  class Data(
    val inbox: Inbox,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) {
        return false
      }
      if (inbox != other.inbox) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = inbox.hashCode()
      return result
    }

    override fun toString(): String = "Data(inbox=$inbox)"
  }

  /**
   * discussion is typed non-null, so this class cannot hold a response that lacks a discussion.
   */
  class Inbox(
    val discussion: Discussion,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Inbox) {
        return false
      }
      if (discussion != other.discussion) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = discussion.hashCode()
      return result
    }

    override fun toString(): String = "Inbox(discussion=$discussion)"
  }

  /**
   * typename holds the __typename selected alongside the ContentDiscussion fragment; every other
   * discussion field (status, text, course, linkedContent and the rest) is read through
   * contentDiscussion.
   */
  class Discussion(
    val __typename: String,
    val contentDiscussion: ContentDiscussion,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Discussion) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (contentDiscussion != other.contentDiscussion) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + contentDiscussion.hashCode()
      return result
    }

    override fun toString(): String = "Discussion(__typename=$__typename, contentDiscussion=$contentDiscussion)"
  }

  companion object {
    const val OPERATION_ID: String =
        "fc2200852c10cda08856a429be3b649512fe3bff0dedd8afaf8e61a5be6c573d"

    /**
     * Carries the ContentDiscussion fragment and every fragment it spreads (ShortCourse, Grade,
     * ShopDepartment, UserSubscription, LinkedContent); $courseSquareImageWidth and $dpr appear
     * only in ShortCourse's two image fields.
     */
    val OPERATION_DOCUMENT: String =
        "query InboxContentDiscussion(${'$'}discussionId: ID!, ${'$'}courseSquareImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { inbox { discussion(id: ${'$'}discussionId) { __typename ...ContentDiscussion } } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }  fragment ShortCourse on Course { grade { __typename ...Grade } id iconImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } backgroundImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } name englishName userSubscription { __typename ...UserSubscription } userSettings { videoSpeedRate } }  fragment LinkedContent on LinkedContentPreview { __typename ... on QuizPreview { id name lesson { id name course { id } } } ... on ExamSimulatorPreview { id lesson { id name course { id } } } }  fragment ContentDiscussion on ContentDiscussion { id lastQuestionAt status text hasOnlyTeacherAutomatedQuestion teacherAutomatedQuestion { text } contentV2 { __typename ... on VideoPreview { id name lessonV2 { id } } ... on QuestionPreview { id name } } course { __typename ...ShortCourse } linkedContent { __typename ...LinkedContent } }"

    const val OPERATION_NAME: String = "InboxContentDiscussion"
  }
}
