/*
 * Lets code that Hilt cannot inject directly obtain the app-wide controllers that the inbox
 * details screen uses. Each accessor returns the binding held by the singleton component for that
 * interface. Callers typically get this entry point through EntryPointAccessors once the
 * application component exists.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController

/**
 * Hilt generates the implementation on SingletonComponent, so every return type listed here must
 * have a binding there, or the build fails.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface InboxDetailsEntryPoint {

    fun notificationController(): INotificationController
    fun questionsController(): IQuestionsController
    fun navigationController(): INavigationController
    fun courseController(): ICourseController
    fun featureController(): IFeatureController
    @QuestionsNavigationController fun secondaryNavigationController(): ISecondaryNavigationController
    fun lessonController(): ILessonController
    fun layoutController(): ILayoutController
    fun contentQuestionController(): IContentQuestionController
    fun inboxController(): IInboxController
}
