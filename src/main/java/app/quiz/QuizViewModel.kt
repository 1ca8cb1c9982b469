package app.quiz

import androidx.lifecycle.v_2
import androidx.lifecycle.w_2
import app.graphql.QuizPassingQuestion
import app.graphql.ShortQuiz
import app.ui.dialog.ViewModelState
import quiz2.CompletionState
import quiz2.Grade

class QuizViewModel: ViewModelState() {
    var model: ShortQuiz? = null
    var events: v_2<CompletionState> = v_2()
    var mode: Grade = Grade.F
    /**
     * It starts holding null, so readers must allow for no current question.
     */
    var answerState: w_2<QuizPassingQuestion.Question> = w_2(null)
}
