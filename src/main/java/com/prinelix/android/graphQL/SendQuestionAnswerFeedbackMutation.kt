/*
 * Builds a GraphQL mutation that submits feedback on a student's content answer and models its
 * reply. The caller supplies the feedback input and a dpr value. `b` sends both as the variables
 * that QUERY_DOCUMENT declares, and `d` returns that document, fragments included. `a` names the
 * response adapter that yields `Data`. The nested data classes follow the reply's path: inbox,
 * students, contentAnswers, then createFeedback, which resolves to either a success that carries
 * the updated answer or a form problem.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SendQuestionAnswerFeedbackMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.SendQuestionAnswerFeedbackMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentAnswer
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.InboxStudentsContentAnswersCreateFeedbackInput
import com.prinelix.android.graphQL.type.adapter.InboxStudentsContentAnswersCreateFeedbackInput_InputAdapter

/**
 * The single dpr value fills every `$dpr` in the document, so it sets the avatar image and both
 * answer images at once.
 */
data class SendQuestionAnswerFeedbackMutation(
    val input: InboxStudentsContentAnswersCreateFeedbackInput,
  val dpr: Int
) : Mutation<SendQuestionAnswerFeedbackMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> =
            SendQuestionAnswerFeedbackMutation_ResponseAdapter.Data.obj(false)

    /**
     * The keys written here must match the `$input` and `$dpr` names in QUERY_DOCUMENT, and the
     * document types both as non-null (`!`).
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InboxStudentsContentAnswersCreateFeedbackInput_InputAdapter.obj(false)
                .toJson(writer, customScalarAdapters, input)

        writer.name("dpr")
              IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    override fun id(): String = "e61faa3ec8138fd3fea933ff35cc3a216704c521ea442693ac132e33e84b3125"

    override fun document(): String = QUERY_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = SendQuestionAnswerFeedbackMutationSelections.__root)
    .build()


    override fun name(): String = "SendQuestionAnswerFeedback"

    companion object {
        /**
         * Avatar64 and ContentAnswerAuthor are never spread at the top level, but ContentAnswer
         * reaches them through author and avatar, so they must stay in this string.
         */
        const val QUERY_DOCUMENT: String =
            "mutation SendQuestionAnswerFeedback(\$input: InboxStudentsContentAnswersCreateFeedbackInput!, \$dpr: Int!) { inbox { students { contentAnswers { createFeedback(input: \$input) { __typename ... on InboxStudentsContentAnswersCreateFeedbackSuccess { answer { __typename ...ContentAnswer } } ... on FormProblem { __typename ...FormProblem } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"
    }

    data class Data(
        val inbox: Inbox
    ) : Mutation.Data

    data class Inbox(
        val students: Students
    )

    data class Students(
        val contentAnswers: ContentAnswers
    )

    data class ContentAnswers(
        val createFeedback: CreateFeedback?
    )

    /**
     * `__typename` is the only non-null field here; it tells which of the two nullable branch
     * fields the document's `... on` selections map to.
     */
    data class CreateFeedback(
        val __typename: String,
        val onInboxStudentsContentAnswersCreateFeedbackSuccess: OnInboxStudentsContentAnswersCreateFeedbackSuccess?,
        val onFormProblem: OnFormProblem?
    )

    data class OnInboxStudentsContentAnswersCreateFeedbackSuccess(
        val answer: Answer
    )

    /**
     * `__typename` appears again because the document selects it a second time inside the
     * FormProblem branch.
     */
    data class OnFormProblem(
        val __typename: String,
        val formProblem: FormProblem
    )

    /**
     * Holds the answer's `__typename` next to the full ContentAnswer fragment selected under
     * `answer`.
     */
    data class Answer(
            val __typename: String,
        val contentAnswer: ContentAnswer
    )
}
