/*
 * A quiz view model for the practice-center bookmark screen, built on BaseLightQuizViewModel with
 * PracticeCenterBookmarkQuizArgs, the PC_QUESTION_PREVIEW content mode and the QUIZ practice type.
 * It also serves as the bookmarks UI callback. Construction runs initQuiz, startQuiz later lays
 * the quiz out from the shared layout flow, and a bookmark update reopens the questions sidebar.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterBookmarksQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionInteractor
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseLightQuizViewModel
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PracticeCenterBookmarkQuizViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    interactor: QuizQuestionInteractor,
    featureController: IFeatureController,
    courseController: ICourseController
) : BaseLightQuizViewModel<PracticeCenterBookmarkQuizArgs>(
    savedStateHandle,
    argsClass = PracticeCenterBookmarkQuizArgs::class,
    quizContentMode = QuizContentMode.PC_QUESTION_PREVIEW,
    resourceUtils = resourceUtils,
    featureController = featureController,
    interactor = interactor,
    courseController = courseController
), IPracticeCenterBookmarksQuizUICallback {
    //Initializations
    override val practiceType: QuizPracticeType = QuizPracticeType.QUIZ

    init {
        // Init Quiz
        initQuiz()
    }

    override fun startQuiz() {
        // Lay the quiz out with the current container and visibility state
        val flow = layoutController.currentState() as LayoutSharedFlow
        // Visibility is read once, when startQuiz is called, so later changes are not picked up by
        // this call.
        val isVisible = flow.isVisibleState.value
        onQuizLayout(
            flow.callback(),
            isVisible
        )
    }

    /**
     * Always reports OpenAI support for this quiz mode.
     */
    override fun hasOpenAiSupport(): Boolean = true

    // IPracticeCenterBookmarksQuizUICallback
    override fun onBookmarksUpdated() {
        // After any bookmark change, the questions sidebar is opened so the updated list is shown.
        openQuestionsSidebar()
        launchWithContext { }
    }

    // The toolbar's remove button toggles this quiz's bookmark through the base bookmark event.
    override fun onRemoveBookMark() = onQuizUIEvent(QuizUIEvent.BookmarkClicked)

    override fun onMarkComplete() = onQuizUIEvent(QuizUIEvent.FinishButtonClicked)
}
