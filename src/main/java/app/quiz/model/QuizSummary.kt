package app.quiz.model

import quiz2.Grade

/**
 * The result header of a finished quiz: grade, score and time taken.
 */
class QuizSummary {
    var grade: Grade? = null
    /** For example "85%". */
    var scoreText: String? = null
    var durationText: String? = null
}
