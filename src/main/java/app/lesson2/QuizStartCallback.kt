package app.lesson2

import app.codec.StartQuizMutation
import app.codec2.QuizQuery
import app.ui.dialog.ValueConsumer
import quiz.QuizStateUpdater

/**
 * Completes QuizViewModel.startQuiz: once the quiz is reloaded, its passing is applied and the
 * questions the start mutation returned are loaded, then the timer starts.
 */
class QuizStartCallback(
    private val viewModel: QuizViewModel,
    private val startData: StartQuizMutation.Data?
) : ValueConsumer<QuizQuery.Data> {
    override fun accept2(data: QuizQuery.Data?) {
        val vs = viewModel.state as QuizViewState
        QuizStateUpdater.applyQuizResult(vs, data?.lesson?.asLesson?.quiz?.fragments?.quiz)
        // A missing link anywhere in the start data leaves the questions null.
        val questions = startData?.lesson?.quiz?.start?.asLessonQuizStartData?.query?.lesson?.asLesson
            ?.quiz?.asQuiz?.passing?.fragments?.quizPassingQuestions?.questions
        QuizStateUpdater.loadQuestions(vs, questions, viewModel.resourceUtils, viewModel.navigationController)
        viewModel.startTimer()
    }
}
