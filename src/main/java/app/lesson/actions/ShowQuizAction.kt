/*
 * Each invoke looks up the QuizView with id vQuiz inside the given lesson content view and makes
 * it visible.
 */
package app.lesson.actions

import app.ui.show
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.QuizView.presentation.QuizView

internal class ShowQuizAction(private val view: LessonContentView) : Function0<Unit> {
    override fun invoke() {
        val quiz = view.findViewById<QuizView>(R.id.vQuiz)

        quiz.show()
    }
}
