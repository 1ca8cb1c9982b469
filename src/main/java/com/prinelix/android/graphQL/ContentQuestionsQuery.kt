/*
 * Describes one GraphQL read that fetches a page of questions attached to a course content item,
 * along with the typed shape of its response. b writes the four constructor values as operation
 * variables, and d, c and name return the constant document, identifier and name from the
 * companion object. The nested data classes follow the selection course, content, questions, then
 * pageInfo and nodes. a returns the ContentQuestionsQuery_ResponseAdapter entry that builds Data
 * from the reply.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentQuestionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ContentQuestionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestion
import com.prinelix.android.graphQL.type.ContentQuestionContentType

/**
 * Because this is a data class, two instances with the same four variables are equal and hash
 * alike. Every property is non-null because the document declares each variable with !, so a value
 * for after must be supplied even for the first request.
 */
data class ContentQuestionsQuery(
  val after: String,
  val contentId: String,
  val contentType: ContentQuestionContentType,
  val dpr: Int
) : Query<ContentQuestionsQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ContentQuestionsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Variables are written in the order after, contentId, contentType, dpr. Each name written here
   * must match a variable declared in OPERATION_DOCUMENT. contentType is sent as its rawValue
   * string rather than through an adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("after")
    StringAdapter.toJson(writer, customScalarAdapters, after)

    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, contentId)

    writer.name("contentType")
    writer.value(contentType.rawValue)

    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = ContentQuestionsQuerySelections.courseRootSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Course(
    val content: Content
  )

  data class Content(
    val questions: Questions
  )

  data class Questions(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  /**
   * Information for paginating this connection
   */
  data class PageInfo(
    /**
     * When paginating forwards, the cursor to continue.
     */
    val endCursor: String?,
    /**
     * When paginating forwards, are there more items?
     */
    val hasNextPage: Boolean
  )

  /**
   * __typename is selected next to the ContentQuestion fragment, and the fragment's fields are
   * gathered into contentQuestion.
   */
  data class Node(
    val __typename: String,
    val contentQuestion: ContentQuestion
  )

  data class Data(
    val course: Course
  ) : Query.Data

  companion object {
    final val OPERATION_ID: String =
        "0708e38b235cdb2ede2b0a331f8834fedb725ba5b26ac61212602630a627d27e"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, because a bare $ would start a
     * string template. dpr is passed to every image field in the fragments, so one value sizes all
     * avatars and question and answer images on the page.
     */
    final val OPERATION_DOCUMENT: String =
        "query ContentQuestions(${'$'}after: String!, ${'$'}contentId: ID!, ${'$'}contentType: ContentQuestionContentType!, ${'$'}dpr: Int!) { course { content { questions(after: ${'$'}after, content: { id: ${'$'}contentId type: ${'$'}contentType } ) { pageInfo { endCursor hasNextPage } nodes { __typename ...ContentQuestion } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: ${'$'}dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: ${'$'}dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: ${'$'}dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }"

    final val OPERATION_NAME: String = "ContentQuestions"
  }
}
