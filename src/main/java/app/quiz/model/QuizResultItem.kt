package app.quiz.model

/**
 * One numbered cell of the quiz result strip: the question it opens, its label and how the cell
 * is drawn for the question's answer status.
 */
class QuizResultItem {
    var id: String? = null
    var text: String? = null
    /** Drawable of the cell behind the number. */
    var backgroundRes: Int = 0
    /** Colour resource of the number. */
    var textColor: Int = 0
}
