package app.quiz.model

/**
 * The quiz's bottom button: submit, next or results.
 */
class QuizButtonState {
    var visible: Boolean = false
    var enabled: Boolean = false
    var textRes: Int = 0
}
