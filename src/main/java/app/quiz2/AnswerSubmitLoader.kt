package app.quiz2

import app.codec.SubmitChoiceAnswerMutation
import app.graphql.input.LessonQuizSubmitChoiceAnswerInput

internal class AnswerSubmitLoader(
        private val viewModel: AnswerSubmitViewModel,
        private val questionId: String,
        private val answerIds: List<String>
) : (() -> Any?) {
    override fun invoke(): Any? {
        // Every chosen answer id for the question is sent in one mutation, in the order given.
        return viewModel.repository.mutate(SubmitChoiceAnswerMutation(LessonQuizSubmitChoiceAnswerInput(questionId, answerIds)), viewModel.callback)
    }
}
