/*
 * Runs the bookmark quiz as a Hilt view model on the light quiz base, reading QuizArgs from saved
 * state and starting in question-preview mode. It is also the screen's IBookmarkQuizUICallback, so
 * toolbar, lesson and quiz events arrive here. Setup syncs the layout, loads the quiz into the
 * shared QuizFlows and refreshes passing questions, and toolbar clicks navigate to a new quiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.quiz.domain.dto.BookmarkQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.IBookmarkQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseLightQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookmarkQuizViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    interactor: QuizQuestionInteractor,
    featureController: IFeatureController,
    courseController: ICourseController,
) : BaseLightQuizViewModel<QuizArgs>(
    savedStateHandle = savedStateHandle,
    argsClass = QuizArgs::class,
    quizContentMode = QuizContentMode.QUESTION_PREVIEW,
    resourceUtils = resourceUtils,
    featureController = featureController,
    interactor = interactor,
    courseController = courseController,
), IBookmarkQuizUICallback {

    /**
     * These fixed overrides tell the base class that this screen practises a regular quiz with
     * OpenAI support on.
     */
    override val practiceType: QuizPracticeType = QuizPracticeType.QUIZ
    override fun hasOpenAiSupport(): Boolean = true

    init {
        // Quiz setup starts as soon as the view model is constructed.
        initQuiz()
    }

    override fun startQuiz() {
        (layoutController.currentState() as LayoutSharedFlow).let { layoutFlows ->
            val footerVisible = layoutFlows.isVisibleState.value
            // The layout size comes from the shared flow's callback. Footer visibility is taken
            // from the current state value.
            onQuizLayout(layoutFlows.callback(), footerVisible)
        }
        launchWithContext {
            // The quiz is stored in QuizFlows before the passing questions are updated, so that
            // update runs on loaded data. A quiz that fails to load stops here.
            loadQuiz(quizIdOrEmpty)?.let { quiz ->
                QuizEntity.setQuiz(viewModelFlows, quiz)
                updateQuizPassingQuestions(quizId = quizIdOrEmpty)
                // Only a standalone quiz also reloads its content questions.
                if (isStandaloneQuiz) {
                    reloadContentQuestions(false)
                }
            }
        }
    }

    fun onLessonOpened() {
        val event: BookmarkQuizUIEvent = BookmarkQuizUIEvent.OpenLessonScreen
        // The event is a fixed value, so this when always takes the OpenLessonScreen branch.
        when (event) {
            BookmarkQuizUIEvent.OpenLessonScreen -> {
                // The questions sidebar opens before the lesson content is launched. A missing
                // source id is replaced with an empty string.
                openQuestionsSidebar()
                contentQuestionController.openContent(
                    questionSourceId.orEmpty(),
                    ContentId.QuizId(quizIdOrEmpty, null),
                    null,
                    null,
                )
            }
        }
    }

    // IBookmarkQuizUICallback
    override fun onQuizPreviousClicked() = onQuizUIEvent(QuizUIEvent.PreviousButtonClicked)

    override fun onQuizNextClicked() = onQuizUIEvent(QuizUIEvent.ContinueButtonClicked)

    override fun onQuizUIEvent(event: QuizUIEvent) {
        // Only the bookmark toolbar button is handled here; every other event goes to the base
        // class.
        when (event) {
            is QuizUIEvent.BookmarkQuizToolbarButtonClicked -> {
                // If the current source is not a QuizId, the elvis return exits the method and no
                // navigation happens. showFooter is false only when the explanation reports
                // hasTimer as false: a null explanation, a null hasTimer or true all give true.
                navigationController.navigate(
                    NavEndpoint.QUIZ,
                    options = NavigationUtils.buildNavOptions(),
                    args = QuizArgs(
                        null,
                        questionsSource = viewModelFlows.args?.questionsSource as? QuestionsSource.QuizId
                            ?: return,
                        preview = viewModelFlows.args?.preview,
                        showFooter = viewModelFlows.explanationFlow.value?.hasTimer != false,
                    )
                )
            }
            else -> super.onQuizUIEvent(event)
        }
    }
}
