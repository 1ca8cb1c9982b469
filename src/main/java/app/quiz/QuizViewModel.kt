/*
 * Holds the state of a quiz screen: the loaded quiz, completion events, a grade starting at F, and
 * the current question, held in live data that starts as null.
 */
package app.quiz

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.QuizPassingQuestion
import app.graphql.ShortQuiz
import app.ui.dialog.ViewModelState
import quiz2.CompletionState
import quiz2.Grade

class QuizViewModel: ViewModelState() {
    var model: ShortQuiz? = null
    var events: MediatorLiveData<CompletionState> = MediatorLiveData()
    var mode: Grade = Grade.F
    var answerState: MutableLiveData<QuizPassingQuestion.Question> = MutableLiveData(null)
}
