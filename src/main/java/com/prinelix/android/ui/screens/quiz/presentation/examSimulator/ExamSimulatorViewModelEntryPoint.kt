/*
 * Hilt entry point that exposes the exam simulator's interactors as plain getters, so code that
 * isn't constructor-injected can pull them from the Hilt component, for example through
 * EntryPoints.get. Hilt generates the implementation, and each call returns whatever binding the
 * component holds for that type, so scoping decides whether repeated calls share one instance.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorLandingInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorPassingInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorQuestionsInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExitExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.StartExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizAnswerExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizComplexAnswerExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizOpenAiAnswerExamSimulatorInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizOpenAnswerExamSimulatorInteractor

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The suppression turns off that one lint check for this interface only; the interface declares no
 * bindings of its own.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
@Suppress("atd.invalid-viewmodel-dependency.detect")
interface ExamSimulatorViewModelEntryPoint {
    fun getLandingInteractor(): ExamSimulatorLandingInteractor
    fun getStartInteractor(): StartExamSimulatorInteractor
    fun getQuestionsInteractor(): ExamSimulatorQuestionsInteractor
    /**
     * Four submit interactors follow, one per answer kind: open, open-AI, complex and the plain
     * answer.
     */
    fun getOpenAnswerInteractor(): SubmitQuizOpenAnswerExamSimulatorInteractor
    fun getOpenAiAnswerInteractor(): SubmitQuizOpenAiAnswerExamSimulatorInteractor
    fun getComplexAnswerInteractor(): SubmitQuizComplexAnswerExamSimulatorInteractor
    fun getAnswerInteractor(): SubmitQuizAnswerExamSimulatorInteractor
    fun getExitInteractor(): ExitExamSimulatorInteractor
    fun getPassingInteractor(): ExamSimulatorPassingInteractor
}
