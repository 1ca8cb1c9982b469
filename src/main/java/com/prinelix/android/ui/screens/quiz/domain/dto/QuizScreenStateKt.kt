/*
 * Classifies quiz screen states; every result state also counts as non-interactive, since
 * isNonInteractiveState checks isResultState first.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

fun QuizScreenState.isResultState(): Boolean =
    this is QuizScreenState.IResult ||
        this is QuizScreenState.PracticeCenterResult ||
        this is QuizScreenState.ExamSimulatorResult

/**
 * Adds the start, landing and skeleton screens to the result states.
 */
fun QuizScreenState.isNonInteractiveState(): Boolean =
    isResultState() ||
        this is QuizScreenState.CoreChallengeStartScreen ||
        this is QuizScreenState.ExamSimulatorLanding ||
        this is QuizScreenState.ExamSimulatorResultSkeleton
