/*
 * Turns each answer of a quiz question into a QuizAnswer row. Each row holds the text, the
 * selection, a result icon, and a checkbox or radio input icon chosen by the question kind.
 */
package quiz

import app.graphql.QuizPassingQuestion
import app.graphql.input.QuestionType
import app.lesson2.QuizViewState
import com.prinelix.android.R
import app.quiz.model.QuizAnswer

internal object QuizOptionsMapper {
     fun mapAnswerOptions(
        viewModelState: QuizViewState,
        question: QuizPassingQuestion
    ) = ArrayList<QuizAnswer>().apply {
        question.answers.forEach { it ->
            val isMulti = question.kind == QuestionType.MULTIPLEANSWERSQUESTION
            val checkbox = when {
                isMulti -> R.drawable.checkbox
                else -> R.drawable.radio_button
            }

            // Only text answers are read; for other answer kinds answerSrc is null and an empty
            // QuizAnswer is still added. A null entry in answers fails the !! check.
            val answerSrc =
                it!!.fragments.quizPassingAnswer.asQuizPassingTextAnswer?.fragments?.quizPassingTextAnswer

            QuizAnswer().let {
                answerSrc?.also { answer ->
                    it.id = answer.id
                    it.text = answer.text as String

                    val isSelected = answer.selected
                    val correct = answer.correct

                    it.selected = isSelected

                    // Selected and correct shows a double tick, and selected but wrong shows a red
                    // cross. An unselected correct answer shows a tick, and anything else gets 0,
                    // meaning no icon.
                    it.statusIcon = when {
                        isSelected -> when {
                            correct -> R.drawable.ic_double_done
                            else -> R.drawable.ic_close_red
                        }
                        correct -> R.drawable.ic_done_sun
                        else -> 0
                    }
                    it.inputIcon = checkbox
                    it.multiple = isMulti
                }
                add(it)
            }
        }
    }
}
