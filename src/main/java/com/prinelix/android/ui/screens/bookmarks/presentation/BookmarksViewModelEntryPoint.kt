/*
 * Lets code that cannot be constructor-injected pull dependencies from the application-wide Hilt
 * graph. It exposes the analytics, course, bookmark, lesson and navigation controllers, plus the
 * course, bookmark-destroy, bookmark-list and unlinked bookmark-list interactors. Each getter
 * returns whatever binding that graph holds for the type, so every listed type must be bound at
 * singleton scope.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkDestroyInteractor
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.bookmarks.domain.interactor.BookmarksListInteractor
import com.prinelix.android.ui.screens.bookmarks.domain.interactor.BookmarksListUnlinkedInteractor

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Because it is installed in SingletonComponent, it must be read through the application context
 * rather than an activity or fragment.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BookmarksViewModelEntryPoint {
    @AmplitudeAnalyticsClient fun getAnalyticsController(): IAnalyticsController
    fun getBookmarksListUnlinkedInteractor(): BookmarksListUnlinkedInteractor
    fun getCourseController(): ICourseController
    fun getCourseInteractor(): CourseInteractor
    fun getBookmarkController(): IBookmarkController
    fun getBookmarkDestroyInteractor(): BookmarkDestroyInteractor
    fun getBookmarksListInteractor(): BookmarksListInteractor
    fun getLessonController(): ILessonController
    fun getNavigationController(): INavigationController
}
