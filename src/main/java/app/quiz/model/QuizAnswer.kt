package app.quiz.model

/**
 * One answer option of the question on screen.
 */
class QuizAnswer {
    var id: String? = null
    /** The answer's HTML text. */
    var text: String? = null
    var selected: Boolean = false
    /** True when the question takes several answers (check boxes instead of radio buttons). */
    var multiple: Boolean = false
    /** Selector drawable: a check box or a radio button. */
    var inputIcon: Int = 0
    /** Result icon after answering; 0 for none. */
    var statusIcon: Int = 0
}
