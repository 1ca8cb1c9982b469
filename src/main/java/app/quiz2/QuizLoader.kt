package app.quiz2

import app.codec.ExitQuizMutation
import app.graphql.input.LessonQuizExitInput

class QuizLoader(private val viewModel: QuizResponseHandler, private val quizId: String) : (() -> Any?) {
    /**
     * Runs the exit mutation through the handler's repository and reports to its callback.
     */
    override fun invoke(): Any? {
        return viewModel.repository.mutate(ExitQuizMutation(LessonQuizExitInput(quizId)), viewModel.callback)
    }
}
