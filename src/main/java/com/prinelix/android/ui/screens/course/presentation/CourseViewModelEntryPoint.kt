/*
 * Singleton-scoped entry point through which CourseViewModel resolves its services lazily, on
 * first use, instead of taking them in its constructor.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.course.domain.interactor.SaveFastTrackInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.course.data.preferences.CourseSearchPreferences
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt generates this interface's implementation on the singleton component, so every returned
 * type needs a binding that component can reach, and a missing one fails the build rather than the
 * running app. Whether a getter returns a shared or a fresh object follows the scope of that
 * type's binding, not anything declared here.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface CourseViewModelEntryPoint {
    fun getCourseSearchPreferences(): CourseSearchPreferences

    fun getNavigationController(): INavigationController

    fun getCourseController(): ICourseController

    fun getLessonController(): ILessonController

    /**
     * The qualifier makes Hilt hand out the IAnalyticsController bound under
     * AmplitudeAnalyticsClient; without it the call would ask for an unqualified binding of the
     * interface, which may be a different one or none at all.
     */
    @AmplitudeAnalyticsClient fun getAnalyticsController(): IAnalyticsController

    fun getNotificationController(): INotificationController

    fun getNetworkConnectionController(): INetworkConnectionController

    fun getSocketsController(): ISocketsController

    fun getUserInteractor(): UserInteractor

    fun getCourseInteractor(): CourseInteractor

    fun getTermInteractor(): TermInteractor

    fun getSaveFastTrackInteractor(): SaveFastTrackInteractor
}
