/*
 * Bundles every stream and callback the quiz screen consumes into one holder that extends
 * CommonViewState. The StateFlow fields always hold a current value a collector can read at any
 * time, while the plain Flow fields only emit as new values arrive. The QuizFlowsLambda fields and
 * onRetry run in the opposite direction: the screen calls them to report user actions. Because of
 * this, the UI receives the whole holder instead of each piece separately.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizFlowsLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every property is a val set once at construction, so replacing any stream or callback means
 * building a new instance.
 */
class QuizViewState(
    val eventFlow: Flow<*>,
    val questionState: StateFlow<*>,
    val progressState: StateFlow<*>,
    val answerState: StateFlow<*>,
    val timerState: StateFlow<*>,
    val scoreState: StateFlow<*>,
    val loadingState: StateFlow<*>,
    val resultState: StateFlow<*>,
    val messageFlow: Flow<*>,
    val visibilityState: StateFlow<*>,
    val navigationEvent: SingleEventFlow<*>,
    val mappedState: Flow<*>,
    val titleState: StateFlow<*>,
    val subtitleState: StateFlow<*>,
    val errorEvent: SingleEventFlow<*>,
    val firstOption: QuizFlowsLambda,
    val secondOption: QuizFlowsLambda,
    val thirdOption: QuizFlowsLambda,
    val fourthOption: QuizFlowsLambda,
    val correctOption: QuizFlowsLambda,
    val onRetry: () -> Unit,
    val toastEvent: SingleEventFlow<*>,
    val hintState: StateFlow<*>,
    val selectedOption: QuizFlowsLambda,
    val skippedOption: QuizFlowsLambda,
    val timeLeftState: StateFlow<*>,
    val animationState: StateFlow<*>,
    val counterState2: StateFlow<*>,
    val answerOne: QuizFlowsLambda,
    val answerTwo: QuizFlowsLambda,
    val answerThree: QuizFlowsLambda,
    val answerFour: QuizFlowsLambda,
    val completionEvent: SingleEventFlow<*>,
    val stateHolder: () -> Boolean,
    val pendingOption: QuizFlowsLambda,
    val historyFlow: Flow<*>,
    val homeState: (Feature) -> Boolean,
) : CommonViewState()
