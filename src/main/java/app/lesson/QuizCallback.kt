/*
 * Takes a query result and applies it to one of two owners, chosen by the kind tag that each
 * public constructor sets. Kind 0 casts the value to lesson data, writes the lesson id and the
 * three constructor strings into LessonViewState, then navigates to the lesson fragment. Kind 1
 * casts the value to quiz question data. If it has no passing data, it starts a question load with
 * the same ids. Otherwise it stores the questions and publishes the one matching questionId, or
 * pops the back stack on phones when none matches.
 */
package app.lesson

import androidx.navigation.NavOptions
import api.navigate
import app.codec2.QuizQuestionsQuery
import app.codec2.ShortLessonQuery
import app.graphql.input.QuestionType
import app.lesson2.QuizEventHandler
import app.lesson2.QuizViewModel
import app.lesson2.QuizViewState
import app.quiz2.QuizQuestionLoader
import app.quiz.model.QuizState
import app.ui.dialog.ValueConsumer
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import quiz.QuizOptionsMapper

/**
 * The owner is held as Any, and accept2 casts it back by kind, so kind and owner type must always
 * match.
 */
class QuizCallback<T> private constructor(
    val kind: Int,
    val owner: Any,
    val lessonId: String?,
    val answerText: String?,
    val questionId: String?,
) : ValueConsumer<T> {

    /**
     * Kind 0 accepts null strings, since they are only copied into the lesson state.
     */
    constructor(owner: LessonViewModel, lessonId: String?, answerText: String?, questionId: String?) : this(
        0,
        owner,
        lessonId,
        answerText,
        questionId,
    )

    /**
     * Kind 1 requires both ids to be non-null, which the non-null assertions in the loader call
     * depend on.
     */
    constructor(owner: QuizViewModel, lessonId: String, answerText: String?, questionId: String) : this(
        1,
        owner,
        lessonId,
        answerText,
        questionId,
    )


    /**
     * The value is cast to the query data type for this kind without a check, so a T that does not
     * match throws ClassCastException.
     */
    override fun accept2(value: T) {
        when(kind) {
            0 -> {
                val viewModel = owner as LessonViewModel
                val lessonId1 = lessonId
                val answerText = answerText
                val questionId = questionId
                value as ShortLessonQuery.Data
                val index: Int? = -1
                viewModel.selectIndex(index)
                val shortLesson = value.lesson.fragments.shortLesson
                (viewModel.state as LessonViewState).apply {
                    // The constructor strings are stored under differently named fields: lessonId
                    // goes into sourceTitle, answerText into sourceId, and questionId into
                    // lessonId.
                    contentTitle = shortLesson?.id
                    selectedIndex = index ?: -1
                    sourceTitle = lessonId1
                    sourceId = answerText
                    lessonId = questionId
                }
                viewModel.getNavigationController().navigate(
                    R.id.lessonFragment,
                    null,
                    NavOptions.Builder()
                        .setLaunchSingleTop(false)
                        .setPopUpTo(-1, false)
                        .setEnterAnim(-1)
                        .setExitAnim(-1)
                        .setPopEnterAnim(-1)
                        .setPopExitAnim(-1)
                        .build()
                )
            }
            else -> {
                val viewModel = owner as QuizViewModel
                // A null value falls through to the load branch, the same as data without passing.
                value as QuizQuestionsQuery.Data?
                val passing = value?.lesson?.asLesson?.quiz?.asQuiz?.passing
                if (passing == null) {
                    // The passing data is not there yet, so the question is loaded first.
                    val interactor = viewModel.quizQuestionInteractor
                    // Kind 1 comes only from the QuizViewModel constructor, which takes both ids non-null.
                    interactor.execute(
                        QuizQuestionLoader(interactor, lessonId!!, answerText ?: "", questionId!!),
                        QuizEventHandler(viewModel, 1),
                        null
                    )
                } else {
                    val state = viewModel.state as QuizViewState
                    val questions = passing.fragments.quizPassingQuestions.questions
                    val navigationHelper = viewModel.navigationController
                    // A null question list leaves state.questions null, so no question can match
                    // and shown stays null.
                    state.questions = questions?.map { it.fragments.quizPassingQuestion }?.toTypedArray()
                    state.selectedOptionIds.clear()
                    // For example, with questions q1 and q2 and questionId q2, q2 is published and
                    // shown becomes Unit; if questionId is q3, shown is null.
                    val shown = state.questions
                        ?.firstOrNull { it.question?.id == questionId }
                        ?.let { current ->
                            val quizState = QuizState()
                            // Question types other than these two leave titleRes and colorRes at
                            // QuizState's defaults.
                            when (current.kind) {
                                QuestionType.SINGLEANSWERQUESTION -> {
                                    quizState.titleRes = R.string.quiz_choise_one_answer
                                    quizState.colorRes = R.color.carbon_2
                                }
                                QuestionType.MULTIPLEANSWERSQUESTION -> {
                                    quizState.titleRes = R.string.quiz_multiple_selection
                                    quizState.colorRes = R.color.sun
                                }
                                else -> {
                                }
                            }
                            // The options are mapped after the selected ids were cleared above, so
                            // they start from an empty selection.
                            quizState.answerOptions = QuizOptionsMapper.mapAnswerOptions(state, current)
                            quizState.question = current
                            state.questionView.value = quizState
                            // Unit makes the block's result non-null, which marks that a question
                            // was shown.
                            Unit
                        }
                    // Without a matching question the screen is left, except on tablets.
                    if (shown == null && !UULAApp.isTablet()) {
                        navigationHelper.popBackStack()
                    }
                }
            }
        }
    }
}
