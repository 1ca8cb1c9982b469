/*
 * Each invoke sends a start-quiz mutation through QuizSubmitResponseHandler's repository; the quiz
 * id goes into the input object and, with the lesson id, also as separate operation arguments.
 */
package app.quiz2

import com.apollographql.apollo.ApolloCall

import app.codec.StartQuizMutation
import app.graphql.input.LessonQuizStartInput

class QuizSubmitLoader(private val viewModel: QuizSubmitResponseHandler, private val lessonId: String, private val quizId: String) : () -> ApolloCall<StartQuizMutation.Data> {
    override fun invoke(): ApolloCall<StartQuizMutation.Data> {
        return viewModel.repository.mutate(StartQuizMutation(LessonQuizStartInput(quizId), lessonId, quizId), viewModel.callback)
    }
}
