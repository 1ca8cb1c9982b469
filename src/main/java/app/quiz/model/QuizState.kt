package app.quiz.model

import app.graphql.QuizPassingQuestion

/**
 * The question on screen: the hint above it (choose one / multiple selection) and its options.
 */
class QuizState {
    var titleRes: Int = 0
    var colorRes: Int = 0
    var answerOptions: List<QuizAnswer>? = null
    var question: QuizPassingQuestion? = null
}
