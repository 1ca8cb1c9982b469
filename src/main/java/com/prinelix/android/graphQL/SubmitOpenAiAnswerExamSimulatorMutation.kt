/*
 * Describes the mutation that submits an answer for an exam-simulator question and reads back the
 * graded question plus an optional supportPhrase. Apollo writes three variables through
 * serializeVariables and identifies the operation by id or OPERATION_DOCUMENT. It then parses the
 * reply with adapter into the nested Data classes. The answer details come from the
 * QuestionSubmissionResult fragment, which pulls in the answer fragments defined after the
 * operation in the same document string.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SubmitOpenAiAnswerExamSimulatorMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SubmitOpenAiAnswerExamSimulatorMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerInput
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.CourseQuizPassingSubmitOpenAiAnswerInput_InputAdapter
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * questionExplanationImageWidth and dpr are not arguments of submitOpenAiAnswer itself. The
 * document passes them to the image(width:, dpr:) field inside the QuizPassingTextAnswer fragment,
 * so they shape the image src returned for each text answer.
 */
class SubmitOpenAiAnswerExamSimulatorMutation(
    val `input`: CourseQuizPassingSubmitOpenAiAnswerInput,
    val questionExplanationImageWidth: OptimizedImageSize,
    val dpr: Int,
) : Mutation<SubmitOpenAiAnswerExamSimulatorMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = SubmitOpenAiAnswerExamSimulatorMutationSelections.__root)
    .build()


    override fun name(): String = OPERATION_NAME

    /**
     * The three names written here must match the three variables declared in OPERATION_DOCUMENT,
     * all of which are non-null there. The enum is written through
     * OptimizedImageSize_ResponseAdapter, the same adapter used to read it, and dpr through the
     * built-in IntAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CourseQuizPassingSubmitOpenAiAnswerInput_InputAdapter.obj().toJson(writer,
            customScalarAdapters, input)
        writer.name("questionExplanationImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
            questionExplanationImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    override fun adapter(): ObjectAdapter<Data> = SubmitOpenAiAnswerExamSimulatorMutation_ResponseAdapter.Data.obj()

    data class Data(
        val course: Course,
    ) : Mutation.Data

    data class Course(
        val quizPassing: QuizPassing,
    )

    data class QuizPassing(
        val submitOpenAiAnswer: SubmitOpenAiAnswer?,
    )

    data class SubmitOpenAiAnswer(
        val __typename: String,
        val onCourseQuizPassingSubmitOpenAiAnswerSuccess: OnCourseQuizPassingSubmitOpenAiAnswerSuccess?,
    )

    /**
     * supportPhrase is nullable, so it can be missing even on a success result.
     */
    data class OnCourseQuizPassingSubmitOpenAiAnswerSuccess(
        val question: Question,
        val supportPhrase: String?,
    )

    /**
     * questionSubmissionResult holds the fields of the QuestionSubmissionResult fragment: the
     * question's answers, id and status. __typename is selected alongside it because the fragment
     * is spread on the QuizPassingQuestion type.
     */
    data class Question(
        val __typename: String,
        val questionSubmissionResult: QuestionSubmissionResult,
    )

    companion object {
        const val OPERATION_ID: String =
                "43d129ff4013d186c01272434e1d91fada138bf0a5918122c9ad3e0788bbaa43"

        /**
         * The document is one string joined from the operation and four fragment definitions.
         * QuestionSubmissionResult spreads QuizPassingAnswer, which picks QuizPassingTextAnswer or
         * QuizPassingComplexTextAnswer by __typename. Removing any fragment here would leave a
         * spread without its definition.
         */
        val OPERATION_DOCUMENT: String =
                "mutation SubmitOpenAiAnswerExamSimulator(${'$'}input: CourseQuizPassingSubmitOpenAiAnswerInput!, ${'$'}questionExplanationImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { course { quizPassing { submitOpenAiAnswer(input: ${'$'}input) { __typename ... on CourseQuizPassingSubmitOpenAiAnswerSuccess { question { __typename ...QuestionSubmissionResult } supportPhrase } } } } }  " +
                "fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: ${'$'}questionExplanationImageWidth, dpr: ${'$'}dpr) { src } userReaction }  " +
                "fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  " +
                "fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  " +
                "fragment QuestionSubmissionResult on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id status }"

        val OPERATION_NAME: String = "SubmitOpenAiAnswerExamSimulator"
    }
}
