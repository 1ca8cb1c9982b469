/*
 * Sends a user's reaction to an AI-graded open answer to the server as a GraphQL mutation. The
 * caller passes the question id, comment, reaction, question source and optional dislike reasons.
 * The method wraps these in Apollo Optional values and picks one of two mutation inputs based on
 * the source. It then hands the call to the repository, and the inherited execute
 * reports the outcome to the supplied response object.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitOpenResponseAiFeedbackMutation
import com.prinelix.android.graphQL.SubmitOpenResponseAiFeedbackSeparateMutation
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.CourseQuestionSubmitOpenAiAnswerFeedbackInput
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOpenAiAnswerFeedbackInput
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason
import com.prinelix.android.models.lesson.quiz.toAiResponseDislikeReason
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.models.quiz.toQuestionSourceEnum
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.QuizInteractionRepository
import kotlinx.collections.immutable.ImmutableList
import javax.inject.Inject

class OpenAiQuestionFeedbackInteractor @Inject constructor(
    val repository: QuizInteractionRepository
) : CommonInteractor<UserReaction>(repository.context) {

    suspend fun sendOpenAiQuestionFeedback(
        questionId: String,
        comment: String?,
        reaction: UserReaction,
        source: QuestionSource,
        reasons: ImmutableList<OpenResponseAiFeedbackReason>?,
        response: ISimpleNetworkErrorResponse
    ) =
        execute({
            // A null comment becomes Absent and the field is left out of the input.
            val optionalComment = Optional.presentIfNotNull(comment)
            val questionSourceEnum = source.toQuestionSourceEnum()
            // A null reasons list becomes Absent and the field is left out of the input, while an
            // empty list is still sent as a present, empty list.
            val optionalDislikeReasons = Optional.presentIfNotNull(
                reasons?.map { it.toAiResponseDislikeReason() }
            )

            // The conversion goes by raw string value, so it relies on UserReaction raw values
            // matching the GraphQL enum's raw values.
            val userReaction = AiResponseUserFeedbackReactionEnum.fromRawValue(reaction.rawValue)

            when (source) {
                // Separate questions use the separate mutation and its mapper, and every other
                // source uses the quiz-passing mutation. Both inputs take the same five values in
                // the same order.
                QuestionSource.SEPARATE_QUESTION -> {
                    val input = CourseQuestionSubmitOpenAiAnswerFeedbackInput(
                        optionalComment,
                        questionId,
                        questionSourceEnum,
                        userReaction,
                        optionalDislikeReasons
                    )
                    repository.sendMutation(
                        SubmitOpenResponseAiFeedbackSeparateMutation(input),
                        GraphQlResponseMapper(18)
                    )
                }
                else -> {
                    val input = CourseQuizPassingSubmitOpenAiAnswerFeedbackInput(
                        optionalComment,
                        questionId,
                        questionSourceEnum,
                        userReaction,
                        optionalDislikeReasons
                    )
                    repository.sendMutation(
                        SubmitOpenResponseAiFeedbackMutation(input),
                        GraphQlResponseMapper(19)
                    )
                }
            }
        }, response)
}
