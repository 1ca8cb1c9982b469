/*
 * Used by LessonQuizResultViewModel: each invoke builds a quiz-questions query from the stored
 * lesson and quiz ids and runs it with the view model's callback.
 */
package app.quiz2

import com.apollographql.apollo.ApolloCall

import app.codec2.QuizQuestionsQuery

class LessonQuizResultLoader(
        private val viewModel: LessonQuizResultViewModel,
        private val lessonId: String,
        private val quizId: String
) : () -> ApolloCall<QuizQuestionsQuery.Data> {
    override fun invoke(): ApolloCall<QuizQuestionsQuery.Data> {
        return viewModel.repository.query(QuizQuestionsQuery(lessonId, quizId), viewModel.callback)
    }
}
