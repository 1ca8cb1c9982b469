package app.quiz2

import app.codec2.LessonQuizQuery

class LessonQuizLoader(private val viewModel: LessonQuizViewModel, private val lessonId: String, private val quizId: String) : (() -> Any?) {
    override fun invoke(): Any? {
        // Queries the quiz by lesson and quiz id, and the result goes to the view model's
        // callback.
        return viewModel.repository.query(LessonQuizQuery(lessonId, quizId), viewModel.callback)
    }
}
