/*
 * Each invoke runs a fresh quiz query for the stored lesson and quiz ids through the view model's
 * repository and callback.
 */
package app.quiz2

import com.apollographql.apollo.ApolloCall

import app.codec2.QuizQuery

class LessonQuizLoader(private val viewModel: LessonQuizViewModel, private val lessonId: String, private val quizId: String) : () -> ApolloCall<QuizQuery.Data> {
    override fun invoke(): ApolloCall<QuizQuery.Data> {
        return viewModel.repository.query(QuizQuery(lessonId, quizId), viewModel.callback)
    }
}
