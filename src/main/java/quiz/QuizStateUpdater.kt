/*
 * Updates a QuizViewState from quiz server data. applyQuizResult stores the lesson progress and
 * quizState. loadQuestions stores the questions and uses quizState to decide whether the quiz is
 * over. If it is over, it builds the question grid and result summary; otherwise it builds the
 * grid, opens the current question and refreshes the action button. buildQuestionList and
 * selectInitialQuestion fill answers and currentIndex, which the question view and
 * QuizButtonUpdater then read.
 */
package quiz

import api.NavigationHelper
import app.common2.ResourceHelper
import app.graphql.Quiz
import app.graphql.QuizPassingQuestions
import app.graphql.ShortQuiz
import app.graphql.input.AnswerResult
import app.graphql.input.QuestionType
import app.lesson2.QuizViewState
import com.prinelix.android.R
import app.quiz.model.QuizResultItem
import app.quiz.model.QuizState
import app.quiz.model.QuizSummary
import quiz2.Grade
import java.util.Calendar

internal object QuizStateUpdater {

    /**
     * Builds the end-of-quiz summary and clears the open-URL value, the exit prompt, the timer and
     * the deadline.
     */
    fun resetQuizState(
        viewModelState: QuizViewState,
        resourceHelper: ResourceHelper?
    ) {
        viewModelState.openUrl.value = null

        viewModelState.resultSummary = QuizSummary().apply {
            val score = viewModelState.quizState?.score ?: 0
            // Grade is the first value in declaration order whose scorePoints exceeds the score. A
            // score at or above every threshold gets A_PLUS, and a missing score counts as 0, so
            // 85 also yields "85%".
            grade = Grade.values().firstOrNull { score < it.scorePoints } ?: Grade.A_PLUS
            scoreText = "$score%"

            val minutesText = resourceHelper?.getString2(R.string.quiz_result_duration_min)
            // Uses duration and falls back to timeLimit, e.g. a null duration with timeLimit 30
            // gives "30 / 30 " plus the minutes text. A missing quizState or resourceHelper prints
            // as "null" in the string.
            durationText = "${viewModelState.quizState?.let { it.duration ?: it.timeLimit }} / ${viewModelState.quizState?.timeLimit} $minutesText"
        }

        viewModelState.exitConfirm.value = null
        viewModelState.timerValue.value = 0
        viewModelState.deadline = 0
    }


    fun selectInitialQuestion(
        viewModelState: QuizViewState,
        initialFocus: QuizResultItem?
    ) {



        // Picks the focused item's question if there is one, otherwise the first question with no
        // status. indexOfFirst yields -1 when nothing matches, the same value used when questions
        // is null.
        viewModelState.currentIndex = when {
            viewModelState.questions == null -> -1
            initialFocus != null -> viewModelState.questions!!.indexOfFirst { it.id == initialFocus.id }
            else -> viewModelState.questions!!.indexOfFirst { it.status == null }
        }
    }

    fun applyQuizResult(
        viewModelState: QuizViewState,
        result: Quiz?
    ) {


        val quizProgress = result?.progress?.fragments?.quizProgress

        // The lesson is left unchanged when the result has no progress or the lesson value is
        // null.
        quizProgress?.apply {
            when {
                // A lesson without progress gets a new Progress wrapper; otherwise only the nested
                // quizProgress is replaced.
                viewModelState.lesson.value?.progress == null -> viewModelState.lesson.value?.progress =
                    ShortQuiz.Progress(
                        "",
                        ShortQuiz.Progress.Fragments(
                            quizProgress
                        )
                    )
                else -> viewModelState.lesson.value?.progress?.fragments?.quizProgress = quizProgress
            }
        }

        // A null value here makes loadQuestions treat the quiz as still running, without setting a
        // deadline.
        viewModelState.quizState = result?.passing?.fragments?.quizPassing

        viewModelState.backEvent.value = null
    }

    fun buildQuestionList(viewModelState: QuizViewState) {

        val questionItems = ArrayList<QuizResultItem>()

        // Adds one item per question, labelled by its 1-based position; a null entry still gets an
        // item, with a null id.
        viewModelState.questions?.forEachIndexed { index, quizQuestionFragment ->
            QuizResultItem().apply {
                id = quizQuestionFragment?.id
                text = (index + 1).toString()

                when (quizQuestionFragment?.status) {
                    AnswerResult.CORRECT -> {
                        backgroundRes = R.drawable.quiz_question_result_success
                        textColor = R.color.space
                    }
                    AnswerResult.PARTIALLY -> {
                        backgroundRes = R.drawable.quiz_question_result_partially
                        textColor = R.color.space
                    }
                    AnswerResult.INCORRECT -> {
                        backgroundRes = R.drawable.quiz_question_result_failed
                        textColor = R.color.space
                    }
                    else -> {
                        backgroundRes = R.drawable.quiz_question_result_disabled
                        textColor = R.color.carbon_2
                    }
                }
            }.also { questionItems.add(it) }
        }

        viewModelState.answers = questionItems
    }


    fun loadQuestions(
        viewModelState: QuizViewState,
        questions: List<QuizPassingQuestions.Question?>?,
        resourceHelper: ResourceHelper?,
        navigationController: NavigationHelper
    ) {
        // A null entry in the list fails the !! check; a null list leaves questions null.
        viewModelState.questions = questions?.map { it!!.fragments.quizPassingQuestion }?.toTypedArray()


        var isFinishedQuiz = false

        viewModelState.quizState?.apply {
            when {
                finished -> {
                    isFinishedQuiz = true
                }
                else -> {
                    // The deadline is now plus secondsLeft plus 999 ms. With secondsLeft 0 the
                    // quiz still runs for just under a second, while -2 puts the deadline about a
                    // second in the past and ends it.
                    val timeLeftCalendar = Calendar.getInstance()
                    timeLeftCalendar.add(Calendar.SECOND, secondsLeft)
                    timeLeftCalendar.add(Calendar.MILLISECOND, 999)

                    when {
                        Calendar.getInstance().after(timeLeftCalendar) -> {
                            isFinishedQuiz = true
                        }
                        else -> {
                            viewModelState.deadline = timeLeftCalendar.timeInMillis

                        }
                    }
                }
            }
        }

        when {
            // A finished quiz gets only the result grid and the summary; no question is opened.
            isFinishedQuiz -> {
                buildQuestionList(viewModelState = viewModelState)
                resetQuizState(viewModelState = viewModelState, resourceHelper = resourceHelper)
            }
            else -> {
                viewModelState.closeScreen.value = null

                buildQuestionList(viewModelState = viewModelState)
                // With no focus given, the first question without a status is opened.
                selectInitialQuestion(viewModelState = viewModelState, initialFocus = null)

                viewModelState.selectedOptionIds.clear()

                // getOrNull skips building the view when currentIndex is -1 or out of range.
                viewModelState.questions?.getOrNull(viewModelState.currentIndex)?.let { question ->
                    val questionTypeCbs = QuizState()
                    // Other question kinds leave titleRes and colorRes unset here.
                    when (question.kind) {
                        QuestionType.SINGLEANSWERQUESTION -> {
                            questionTypeCbs.titleRes = R.string.quiz_choise_one_answer
                            questionTypeCbs.colorRes = R.color.carbon_2
                        }
                        QuestionType.MULTIPLEANSWERSQUESTION -> {
                            questionTypeCbs.titleRes = R.string.quiz_multiple_selection
                            questionTypeCbs.colorRes = R.color.sun
                        }
                        else -> {
                        }
                    }
                    questionTypeCbs.answerOptions = QuizOptionsMapper.mapAnswerOptions(viewModelState, question)
                    questionTypeCbs.question = question
                    viewModelState.questionView.value = questionTypeCbs
                }

                // Runs last because it reads the questionView and selectedOptionIds values set
                // just above.
                QuizButtonUpdater.updateButtonState(viewModelState)
            }
        }
    }
}
