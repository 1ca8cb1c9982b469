/*
 * Holds the mutable state of one quiz screen, shared by reference between QuizViewModel and the
 * helpers it is passed to. Plain fields are read and written directly, MutableLiveData fields
 * carry values the screen observes, and EventLiveData fields carry one-off signals.
 */
package app.lesson2

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.Lesson
import app.graphql.QuizPassing
import app.graphql.QuizPassingQuestion
import app.graphql.ShortQuiz
import app.quiz.model.QuizButtonState
import app.quiz.model.QuizResultItem
import app.quiz.model.QuizState
import app.quiz.model.QuizSummary
import app.ui.dialog.ViewModelState
import quiz2.ContentStyle

class QuizViewState : ViewModelState() {

    var isLoading: Boolean = false
    var quizState: QuizPassing? = null
    var lessonId: String? = null
    var isFinished = false
    var isAnswerLocked = false
    var progress: Lesson? = null
    val isComplete get() = quizState.let { it != null && !it.finished }
    var timerValue = MutableLiveData<Long>()
    var countDownTimer: CountDownTimer? = null
    /**
     * Epoch milliseconds, compared with System.currentTimeMillis in startTimer. Left at 0 it is
     * already past, so starting the timer on an unfinished quiz loads the question at once.
     */
    var deadline: Long = 0
    var quizName: String? = null
    var questions: Array<QuizPassingQuestion>? = null
    /**
     * Index into questions. showQuestion reads it with getOrNull, so an index past the end shows
     * nothing rather than throwing.
     */
    var currentIndex = 0
    var selectedOptionIds = arrayListOf<String>()
    var answers: List<QuizResultItem>? = null
    var questionView = MutableLiveData<QuizState>()
    var lesson = MutableLiveData<ShortQuiz?>(null)
    var resultSummary = QuizSummary()
    val clickEvent = EventLiveData<Any>()
    var isVisible = MutableLiveData<Boolean>(true)
    var buttonState = MutableLiveData<QuizButtonState>(QuizButtonState())
    var themeMode = MutableLiveData<ContentStyle>()
    var exitConfirm = EventLiveData<Boolean>()
    var backEvent = EventLiveData<Any>()
    var showResult = EventLiveData<Boolean>()
    var toastMessage = MutableLiveData<String>()
    val showDialog = EventLiveData<Any>()
    val showToast = EventLiveData<Any>()
    val closeScreen = EventLiveData<Any>()
    val openUrl = EventLiveData<Any>()
}
