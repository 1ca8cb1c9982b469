/*
 * Defines the GraphQL mutation that creates a student content question in the inbox. It carries
 * the create input and a dpr value, which the operation text passes to every image field. A client
 * uses the id, document and name accessors to identify the request, the serializer to write both
 * variables, and the adapter accessor to parse the reply into the nested Data tree. The reply ends
 * in Create, whose __typename shows whether the server returned a created question or a form
 * problem.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.InboxCreateQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.InboxCreateQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateInput
import com.prinelix.android.graphQL.type.adapter.InboxStudentsContentQuestionsCreateInput_InputAdapter

/**
 * Equality and hashing use both variables, so two instances with equal input and dpr are
 * interchangeable as map or cache keys.
 */
class InboxCreateQuestionMutation(
  public val input: InboxStudentsContentQuestionsCreateInput,
  public val dpr: Int,
) : Mutation<InboxCreateQuestionMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = InboxCreateQuestionMutationSelections.inboxField)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables in document order: the input object under "input" through its generated
   * input adapter, then dpr under "dpr". Both are always written, to match the non-null $input and
   * $dpr declared in OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    InboxStudentsContentQuestionsCreateInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Returns the adapter that reads the response JSON into Data, built on this operation's
   * generated response adapter.
   */
  public override fun adapter(): ObjectAdapter<Data> = InboxCreateQuestionMutation_ResponseAdapter.Data.obj(false)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InboxCreateQuestionMutation) return false
    if (input != other.input) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Folds input, then dpr, with the multiplier 31; for example, an input hash of 7 and a dpr of 2
   * give 7 * 31 + 2 = 219.
   */
  public override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  public override fun toString(): String = "InboxCreateQuestionMutation(input=$input, dpr=$dpr)"

  public data class Data(
    public val inbox: Inbox,
  ) : Mutation.Data

  public data class Inbox(
    public val students: Students,
  )

  public data class Students(
    public val contentQuestions: ContentQuestions,
  )

  /**
   * create is nullable, so callers must handle a reply that carries neither a success nor a form
   * problem.
   */
  public data class ContentQuestions(
    public val create: Create?,
  )

  /**
   * The document selects create with one inline fragment on
   * InboxStudentsContentQuestionsCreateSuccess and one on FormProblem. Each nullable field mirrors
   * one of these, and __typename names the type the server actually returned.
   */
  public data class Create(
    public val __typename: String,
    public val onInboxStudentsContentQuestionsCreateSuccess:
        OnInboxStudentsContentQuestionsCreateSuccess?,
    public val onFormProblem: OnFormProblem?,
  )

  public data class OnInboxStudentsContentQuestionsCreateSuccess(
    public val question: Question,
  )

  public data class Question(
    public val __typename: String,
    public val contentQuestionWithParentId: ContentQuestionWithParentId,
  )

  public data class OnFormProblem(
    public val __typename: String,
    public val formProblem: FormProblem,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "30f1164e292c1ee7b4223511c0165fccb936a20780180dce8c0de14d8863c8b3"

    /**
     * Besides the mutation itself, the text carries every fragment it spreads, down to Avatar64.
     * dpr feeds each image field there, at fixed widths of _64 and _1200.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation InboxCreateQuestion(\$input: InboxStudentsContentQuestionsCreateInput!, \$dpr: Int!) { inbox { students { contentQuestions { create(input: \$input) { __typename ... on InboxStudentsContentQuestionsCreateSuccess { question { __typename ...ContentQuestionWithParentId } } ... on FormProblem { __typename ...FormProblem } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment ContentQuestionWithParentId on ContentQuestion { __typename ...ContentQuestion parentId }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

    public val OPERATION_NAME: String = "InboxCreateQuestion"
  }
}
