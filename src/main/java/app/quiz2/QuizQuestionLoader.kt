/*
 * Each invoke runs a single-question query keyed by the stored lesson, quiz and question ids
 * through the view model's repository and callback.
 */
package app.quiz2

import com.apollographql.apollo.ApolloCall

import app.codec2.LessonQuizQuestionQuery

class QuizQuestionLoader(private val viewModel: QuizQuestionViewModel, private val lessonId: String, private val quizId: String, private val quizQuestionId: String) : () -> ApolloCall<LessonQuizQuestionQuery.Data> {
    override fun invoke(): ApolloCall<LessonQuizQuestionQuery.Data> {
        return viewModel.repository.query(LessonQuizQuestionQuery(lessonId, quizId, quizQuestionId), viewModel.callback)
    }
}
