/*
 * Maps a quiz score to a letter grade along with its label, color, and title and description
 * resources. The entries are declared in order of rising scorePoints, which fromScore relies on.
 */
package quiz2

import app.graphql.QuizProgress
import com.prinelix.android.R

enum class Grade(
    val textPresentation: String,
    val scorePoints: Int,
    val colorRes: Int,
    val titleRes: Int,
    val descriptionRes: Int
) {
    F("F", 60, R.color.mars, R.string.quiz_result_try_again, R.string.quiz_result_try_again_description),
    D("D", 65, R.color.mars, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    D_PLUS("D+", 70, R.color.mars, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    C("C", 75, R.color.sun, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    C_PLUS("C+", 80, R.color.sun, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    B("B", 85, R.color.sun, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    B_PLUS("B+", 90, R.color.sun, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    A("A", 95, R.color.nebula, R.string.quiz_result_imperfect, R.string.quiz_result_imperfect_description),
    A_PLUS("A+", 101, R.color.nebula, R.string.quiz_result_perfect, R.string.quiz_result_perfect_description);

    companion object {
        /**
         * Returns the first grade in declaration order whose scorePoints exceeds the score, so
         * scorePoints acts as an exclusive upper bound: 59 gives F, 60 gives D, 94 gives A and 100
         * gives A_PLUS. A null progress or score counts as 0, which gives F. Scores of 101 or more
         * match no entry and fall back to A_PLUS.
         */
        fun fromScore(quizProgress: QuizProgress?): Grade {
            val score = quizProgress?.score ?: 0

            return values().firstOrNull {
                score < it.scorePoints
            } ?: A_PLUS
        }
    }
}
