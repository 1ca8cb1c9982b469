/*
 * Exposes the dependencies the study guides view model needs from Hilt's application-wide
 * SingletonComponent. Code that Hilt does not construct can get an implementation of this
 * interface, for example through EntryPointAccessors.fromApplication, and call the getters to
 * obtain the interactors and controllers.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.studyGuides.domain.interactor.StudyGuidesInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StudyGuidesViewModelEntryPoint {
    /**
     * Each getter returns whatever binding the singleton component provides for that type; no
     * scope is declared here.
     */
    fun getStudyGuidesInteractor(): StudyGuidesInteractor
    @AmplitudeAnalyticsClient fun getAnalyticsController(): IAnalyticsController
    fun getNotificationController(): INotificationController
    fun getFeatureController(): IFeatureController
    fun getNavigationController(): INavigationController
    fun getCourseInteractor(): CourseInteractor
    fun getTermInteractor(): TermInteractor
}
