/*
 * Drives the lesson quiz screen. It builds its network interactors from the app component, runs
 * quiz requests through them, and keeps QuizViewState in step with results, navigation and a
 * countdown; QuizViewState is the type createState returns, and every cast to it relies on that.
 * Loading the quiz reports back through QuizEventHandler, starting it through DataLoadDispatcher,
 * and exiting through LessonNavigationHandler. The timer and the question display read and write
 * the shared state object, so startTimer depends on deadline and quizState being set first.
 */
package app.lesson2

import app.content.FeedViewModel
import app.content.PlaylistViewModel
import app.graphql.input.QuestionType
import app.quiz2.AnswerSubmitViewModel
import app.quiz2.LessonQuizResultViewModel
import app.quiz2.LessonQuizViewModel
import app.quiz2.QuizQuestionViewModel
import app.quiz2.QuizResponseHandler
import app.quiz2.QuizSubmitResponseHandler
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import api.NavigationHelper
import com.prinelix.android.R
import app.quiz2.QuizLoader
import app.quiz2.LessonQuizLoader
import app.quiz2.QuizSubmitLoader
import app.quiz.model.QuizResultItem
import app.quiz.model.QuizState
import app.ui.dialog.ValueConsumer
import quiz.QuizButtonUpdater
import quiz.QuizCountdownTimer
import quiz.QuizOptionsMapper
import quiz.QuizStateUpdater
import quiz2.ContentStyle

class QuizViewModel : BaseViewModel<ViewModelState>(), QuizExitHandler {

    lateinit var quizQuestionsInteractor: app.quiz2.LessonQuizResultViewModel
    lateinit var submitQuizAnswerInteractor: app.quiz2.AnswerSubmitViewModel
    lateinit var startQuizInteractor: app.quiz2.QuizSubmitResponseHandler
    lateinit var quizInteractor: LessonQuizViewModel
    lateinit var resourceUtils: ResourceHelper
    lateinit var navigationController: NavigationHelper
    lateinit var exitQuizInteractor: app.quiz2.QuizResponseHandler
    lateinit var quizQuestionInteractor: app.quiz2.QuizQuestionViewModel
    internal lateinit var timeTracker: PlaylistViewModel
    internal lateinit var stopLearningInteractor: FeedViewModel

    /**
     * Each interactor gets its own http helper plus the component's retrofit interceptor and
     * preferences before it is registered below.
     */
    init {
        val component = screenComponent as AppComponentImpl2
        quizQuestionsInteractor = component.run {
            LessonQuizResultViewModel(createHttpHelper()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }
        quizInteractor = component.run {
            LessonQuizViewModel(createHttpHelper()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }
        startQuizInteractor = component.run {
            app.quiz2.QuizSubmitResponseHandler(createHttpHelper()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }
        submitQuizAnswerInteractor = component.run {
            AnswerSubmitViewModel(createHttpHelper()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }
        resourceUtils = component.parentComponent.getRemoteConfig()
        navigationController = component.parentComponent.getApiClient()
        exitQuizInteractor = component.run {
            app.quiz2.QuizResponseHandler(createHttpHelper()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }
        quizQuestionInteractor = component.run {
            app.quiz2.QuizQuestionViewModel(createHttpHelper()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }

        timeTracker = component.createAuthManager()
        stopLearningInteractor = component.createProfileManager()

        // Five interactors are registered as primary calculators, and quizQuestionInteractor alone
        // is registered as secondary.
        setPrimaryCalculators(
            quizQuestionsInteractor,
            startQuizInteractor,
            submitQuizAnswerInteractor,
            quizInteractor,
            exitQuizInteractor
        )
        setSecondaryCalculators(
            quizQuestionInteractor,
        )
    }


    override fun exitQuiz(confirmed: Boolean) {
        with(this) {
            val vs = state as QuizViewState
            // With no current passing, the id sent is "".
            val loader = QuizLoader(exitQuizInteractor, vs.quizState?.id ?: "")
            // Both handlers receive the same confirmed flag and differ only in kind, 0 and 1.
            exitQuizInteractor.execute(
                loader,
                LessonNavigationHandler(this, confirmed, 0),
                LessonNavigationHandler(this, confirmed, 1)
            )
        }
    }

    override fun createState(): ViewModelState {
        return QuizViewState()
    }

    override fun loadQuestion(showAnswers: Boolean) {
        with(state as QuizViewState) {
            // A finished quiz is not fetched again: the state is reset locally, and when
            // showAnswers is set the screen is popped first. Otherwise the quiz for lessonId and
            // the lesson's id is fetched, and the result goes to QuizEventHandler with kind 0.
            if (quizState?.finished == true) {
                if (showAnswers) {
                    navigationController.popBackStack()
                }
                QuizStateUpdater.resetQuizState(this, resourceUtils)
            } else {
                quizInteractor.execute(
                    LessonQuizLoader(
                        quizInteractor,
                        lessonId ?: "",
                        lesson.value?.id ?: ""
                    ),
                    QuizEventHandler(this@QuizViewModel, DEFAULT_KIND),
                    null
                )
            }
        }
    }

    override fun onCleared() {
        // Cancelling here stops the countdown, whose finish callback calls loadQuestion on this
        // view model.
        cancelTimer()
        super.onCleared()
    }

    fun handleBack() {
        with(state as QuizViewState) {
            val isComplete = quizState?.finished == true
            // Back leaves the screen once the quiz is finished or in the light theme; otherwise it
            // only posts clickEvent and the screen stays.
            if (isComplete || themeMode.value == ContentStyle.LIGHT) {
                navigationController.popBackStack()
            } else {
                clickEvent.value = null
            }
        }
    }

    fun showQuestion(questionId: QuizResultItem?) {
        with(state as QuizViewState) {
            // A null item on a finished quiz goes through loadQuestion, which resets the state
            // instead of showing a question.
            if (questionId == null && quizState?.finished == true) {
                loadQuestion()
                return
            }
            QuizStateUpdater.selectInitialQuestion(this, questionId)
            selectedOptionIds.clear()
            // getOrNull keeps a bad index or a null question list from throwing. In that case
            // questionView keeps its old value, but the button state below is still refreshed.
            val qs = questions?.getOrNull(this.currentIndex)
            if (qs != null) {
                questionView.value = QuizState().apply {
                    when (qs.kind) {
                        QuestionType.SINGLEANSWERQUESTION -> {
                            titleRes = R.string.quiz_choise_one_answer
                            colorRes = R.color.carbon_2

                        }

                        QuestionType.MULTIPLEANSWERSQUESTION -> {
                            titleRes = R.string.quiz_multiple_selection
                            colorRes = R.color.sun
                        }

                        else -> {}
                    }
                    answerOptions = QuizOptionsMapper.mapAnswerOptions(this@with, qs)
                    question = qs
                }
            }
            QuizButtonUpdater.updateButtonState(this)
        }
    }

    fun startQuiz() {
        with(state as QuizViewState) {
            // The start request uses the same two ids as loading the quiz and reports to
            // DataLoadDispatcher with kind 0.
            startQuizInteractor.execute(
                QuizSubmitLoader(
                    startQuizInteractor,
                    lessonId ?: "",
                    lesson.value?.id ?: ""
                ),
                DataLoadDispatcher(this@QuizViewModel, 0),
                null
            )
        }
    }

    fun stopLearning() {
        // The served LearningStopMutation takes no variables, so no source (the quiz) is sent; the
        // result is not used.
        FeedViewModel.launch(stopLearningInteractor, ValueConsumer { })
    }

    fun cancelTimer() {
        with(state as QuizViewState) {
            countDownTimer?.cancel()
            timerValue.value = 0L
        }
    }

    fun startTimer() {
        with(state as QuizViewState) {
            val onFinished: () -> Unit = { loadQuestion() }
            val now = System.currentTimeMillis()
            val deadlineIn = deadline - now
            // An overdue deadline on an unfinished quiz loads the question at once. A null
            // quizState fails the finished == false check and falls through, and with no time left
            // no timer starts. Example: a deadline 5000 ms ahead starts a countdown of about 5000
            // ms, while one 2000 ms past with finished false calls loadQuestion.
            if (deadlineIn <= 0 && quizState?.finished == false) {
                onFinished()
                return
            }
            // Any running countdown is cancelled and the shown value is zeroed before a new one is
            // created, so only one timer holds onFinished.
            countDownTimer?.cancel()
            timerValue.value = 0L
            // The clock is read again rather than reusing deadlineIn, so the remaining time counts
            // from this moment.
            val remainingTime = deadline - System.currentTimeMillis()
            if (remainingTime > 0) {
                countDownTimer = QuizCountdownTimer(this, onFinished, remainingTime).start()
            }
        }
    }

    companion object {
        /**
         * Kind that loadQuestion passes to QuizEventHandler, which selects its whole-quiz branch.
         */
        const val DEFAULT_KIND = 0
    }
}
