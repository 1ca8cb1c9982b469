/*
 * A Hilt entry point on the application-wide SingletonComponent that exposes the interactors used
 * by the memo card screens, including the forgotten-card, video, lesson, answer-submission and
 * reset flows. It lets code that is not built by constructor injection get them from the graph.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsFromLessonInteractor
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsFromVideoInteractor
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsLessonForgottenInteractor
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsTermForgottenInteractor
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.ResetMemorizeAnswersInteractor
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.SubmitAnswerInteractor
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.MemoCardsTermPracticeForgottenInteractor

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Unless an interactor's own binding is scoped, Dagger builds a new instance on each call to a
 * getter. Because of this, callers that need shared state should keep the returned object and not
 * call the getter again.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MemoCardsViewModelEntryPoint{
    fun termForgottenInteractor(): MemoCardsTermForgottenInteractor
    fun submitAnswerInteractor(): SubmitAnswerInteractor
    fun resetMemorizeAnswersInteractor(): ResetMemorizeAnswersInteractor
    fun termPracticeForgottenInteractor(): MemoCardsTermPracticeForgottenInteractor
    fun lessonForgottenInteractor(): MemoCardsLessonForgottenInteractor
    fun fromVideoInteractor(): MemoCardsFromVideoInteractor
    fun fromLessonInteractor(): MemoCardsFromLessonInteractor
}
