/*
 * Each invoke sends an exit-quiz mutation for the stored quiz id through QuizResponseHandler's
 * repository, with the handler's callback receiving the result.
 */
package app.quiz2

import com.apollographql.apollo.ApolloCall

import app.codec.ExitQuizMutation
import app.graphql.input.LessonQuizExitInput

class QuizLoader(private val viewModel: QuizResponseHandler, private val quizId: String) : () -> ApolloCall<ExitQuizMutation.Data> {
    override fun invoke(): ApolloCall<ExitQuizMutation.Data> {
        return viewModel.repository.mutate(ExitQuizMutation(LessonQuizExitInput(quizId)), viewModel.callback)
    }
}
