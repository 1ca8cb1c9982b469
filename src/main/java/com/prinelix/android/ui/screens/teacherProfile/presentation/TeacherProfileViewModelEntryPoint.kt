/*
 * Lists the singleton-scoped services that the teacher profile view model pulls from Hilt at
 * runtime, rather than taking them in its constructor; the view model reads each one only through
 * its own lazy field.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import android.content.SharedPreferences
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.teacherProfile.TeacherProfileAnalyticsController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.teacherProfile.domain.interactor.TeacherProfileInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TeacherProfileViewModelEntryPoint {

    fun getSharedPreferences(): SharedPreferences
    fun getTeacherProfileInteractor(): TeacherProfileInteractor
    fun getLocaleUtil(): LocaleUtil
    fun getTeacherProfileAnalyticsController(): TeacherProfileAnalyticsController
    fun getFeatureController(): IFeatureController
    /**
     * This is separate from the navigation controller passed to the view model's constructor, and
     * onStart picks between the two by feature flags.
     */
    fun getNavigationController(): INavigationController
    fun getCourseInteractor(): CourseInteractor
}
