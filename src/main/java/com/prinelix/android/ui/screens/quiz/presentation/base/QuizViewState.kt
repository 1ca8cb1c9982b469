/*
 * Bundles every stream and callback the quiz screen consumes into one holder that extends
 * CommonViewState. The StateFlow fields always hold a current value a collector can read at any
 * time, while the plain Flow fields only emit as new values arrive. The QuizFlowsLambda fields and
 * hideBookmarkNoteHint run in the opposite direction: the screen calls them to report user actions. Because of
 * this, the UI receives the whole holder instead of each piece separately.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.quiz.domain.dto.ActiveFillBlankInputData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizTimerState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizFlowsLambda
import kotlinx.coroutines.flow.StateFlow

/**
 * Every property is a val set once at construction, so replacing any stream or callback means
 * building a new instance.
 */
class QuizViewState(
    val title: StateFlow<String?>,
    val timerState: StateFlow<QuizTimerState>,
    val buttonsState: StateFlow<QuizQuestionButtonsState>,
    // The reaction shown for the current question.
    val reaction: StateFlow<QuizReaction?>,
    val questionNavigationState: StateFlow<QuizRiveAnimation?>,
    val checkParam: StateFlow<QuizRiveAnimation?>,
    val rewardQuestionProcess: StateFlow<Any?>,
    val screenState: StateFlow<QuizScreenState>,
    val events: SingleEventFlow<Any>,
    val bottomSheetState: StateFlow<Any?>,
    val actions: SingleEventFlow<Any>,
    val streak: StateFlow<Int>,
    val progress: StateFlow<Int>,
    val attachedImage: StateFlow<Any?>,
    val errors: SingleEventFlow<Any>,
    // The current question's data, or null while none is shown.
    val currentQuestion: QuizFlowsLambda,
    // The result items of the passing.
    val resultItems: QuizFlowsLambda,
    // The number of loaded questions.
    val questionsCount: QuizFlowsLambda,
    // Whether the UX explanations feature is on.
    val isUxExplanationsEnabled: QuizFlowsLambda,
    // Whether the quiz is finished.
    val isQuizFinished: QuizFlowsLambda,
    // Clears the bookmark note hint.
    val hideBookmarkNoteHint: () -> Unit,
    val scrollEvents: SingleEventFlow<Any>,
    val selectedTabIndex: StateFlow<Int>,
    // Whether the quiz is shown to a guest (light mode).
    val isGuest: QuizFlowsLambda,
    // Whether the previous exam label feature is on.
    val isPreviousExamLabelEnabled: QuizFlowsLambda,
    val challengeResults: StateFlow<Any?>,
    val videoExplanation: StateFlow<Any?>,
    val bookmarkState: StateFlow<BookmarkState>,
    // Whether the open AI answer reaction feature is on.
    val isOpenAiReactionEnabled: QuizFlowsLambda,
    // Whether the open AI answer mistake-in-step feature is on.
    val isOpenAiMistakeInStepEnabled: QuizFlowsLambda,
    // The current value of challengeResults.
    val currentChallengeResults: QuizFlowsLambda,
    // The annotation delegate's result.
    val annotation: QuizFlowsLambda,
    val reportEvents: SingleEventFlow<Any>,
    val isPremiumEnabled: () -> Boolean,
    // Whether the args ask for the footer.
    val showFooter: QuizFlowsLambda,
    val userAttemptedPDF: StateFlow<Boolean>,
    val featureCheck: (Feature) -> Boolean,
    val tutorialState: StateFlow<TutorialState?>,
    val activeFillBlankInput: StateFlow<ActiveFillBlankInputData?>,
    val openAiAnswerInput: StateFlow<String?>,
) : CommonViewState()
