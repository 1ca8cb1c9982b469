/*
 * Defers one choice-answer submission: each invoke builds a mutation from the stored question id
 * and answer ids and sends it through the view model's repository with its callback.
 */
package app.quiz2

import com.apollographql.apollo.ApolloCall

import app.codec.SubmitChoiceAnswerMutation
import app.graphql.input.LessonQuizSubmitChoiceAnswerInput

internal class AnswerSubmitLoader(
        private val viewModel: AnswerSubmitViewModel,
        private val questionId: String,
        private val answerIds: List<String>
) : () -> ApolloCall<SubmitChoiceAnswerMutation.Data> {
    override fun invoke(): ApolloCall<SubmitChoiceAnswerMutation.Data> {
        return viewModel.repository.mutate(SubmitChoiceAnswerMutation(LessonQuizSubmitChoiceAnswerInput(questionId, answerIds)), viewModel.callback)
    }
}
