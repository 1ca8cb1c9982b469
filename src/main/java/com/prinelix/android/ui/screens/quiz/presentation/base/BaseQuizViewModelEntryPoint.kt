/*
 * Gives BaseQuizViewModel the controllers and interactors it reads lazily, so quiz view models
 * need not take them as constructor parameters.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.content.SharedPreferences
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.audio.IAudioController
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor.QuestionsInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.QuizQuestionsInteractor
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.videoContent.presentation.IVideoContentController
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.interactor.OpenAiQuestionFeedbackInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Hilt generates an implementation of this interface on the singleton component. Every return type
 * below must therefore have a binding reachable from SingletonComponent, or Hilt fails at build
 * time when it checks the graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseQuizViewModelEntryPoint {
    /**
     * Each accessor only names a type, and Hilt supplies whatever its binding yields. Whether two
     * calls return one shared object depends on that binding's scope, not on this interface.
     */
    fun layoutController(): ILayoutController
    fun lessonController(): ILessonController
    fun lessonContentController(): ILessonContentController
    fun questionsController(): IQuestionsController
    fun contentQuestionController(): IContentQuestionController
    /**
     * The qualifier picks the Amplitude-tagged IAnalyticsController binding. Without it, the call
     * would ask for the unqualified binding instead.
     */
    @AmplitudeAnalyticsClient fun amplitudeAnalyticsController(): IAnalyticsController
    fun audioController(): IAudioController
    fun cssStyleCacheController(): ICSSStyleCacheController
    fun navigationController(): INavigationController
    /**
     * The QuestionsNavigationController qualifier selects that one ISecondaryNavigationController
     * binding, in the same way as the analytics accessor.
     */
    @QuestionsNavigationController fun secondaryNavigationController(): ISecondaryNavigationController
    fun userInteractor(): UserInteractor
    /**
     * Resolves to the single unqualified SharedPreferences binding of the graph. A second
     * unqualified binding of that type would fail the build as a duplicate.
     */
    fun preferences(): SharedPreferences
    fun quizInteractor(): QuizInteractor
    fun quizQuestionsInteractor(): QuizQuestionsInteractor
    /**
     * QuestionsInteractor comes from the content-questions package, separate from the two quiz
     * interactors above it.
     */
    fun questionsInteractor(): QuestionsInteractor
    fun videoContentController(): IVideoContentController
    fun notificationController(): INotificationController
    fun bookmarkController(): IBookmarkController
    fun openAiQuestionFeedbackInteractor(): OpenAiQuestionFeedbackInteractor
}
