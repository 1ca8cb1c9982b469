/*
 * Exposes the practice center quiz interactors from the application-wide Hilt graph, so code that
 * Hilt does not construct can fetch them, typically through EntryPoints.get with the application
 * context. Because it is installed in SingletonComponent, it can reach only bindings visible from
 * that component, not activity-scoped or view-model-scoped ones.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterInteractor
import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterLevelInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.PracticeCenterQuestionsCoreInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.PracticeCenterQuestionsFixingInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.PracticeCenterQuestionsInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterAnswerInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterComplexAnswerInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterOpenAiAnswerInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterOpenAnswerInteractor

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * InstallIn chooses which component implements this interface, and a lookup must pass a context
 * belonging to that component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PracticeCenterQuizViewModelEntryPoint {
    /**
     * Hilt checks each accessor when it builds the app, so a type with no binding in
     * SingletonComponent fails the build rather than failing at runtime.
     */
    val questionsCoreInteractor: PracticeCenterQuestionsCoreInteractor

    val questionsFixingInteractor: PracticeCenterQuestionsFixingInteractor

    val levelInteractor: PracticeCenterLevelInteractor

    val practiceCenterInteractor: PracticeCenterInteractor

    val practiceCenterQuestionsInteractor: PracticeCenterQuestionsInteractor

    /**
     * Reading an accessor twice returns the same instance only when that type's binding is
     * singleton-scoped; otherwise each read builds a new one.
     */
    val submitAnswerInteractor: SubmitPracticeCenterAnswerInteractor

    val submitComplexAnswerInteractor: SubmitPracticeCenterComplexAnswerInteractor

    val submitOpenAnswerInteractor: SubmitPracticeCenterOpenAnswerInteractor

    val submitOpenAiAnswerInteractor: SubmitPracticeCenterOpenAiAnswerInteractor
}
