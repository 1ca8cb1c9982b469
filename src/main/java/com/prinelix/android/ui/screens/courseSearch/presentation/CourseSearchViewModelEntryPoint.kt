/*
 * Exposes singleton-scoped app controllers and search interactors through Hilt, for code that is
 * not constructor-injected.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.search.SearchHistoryInteractor
import com.prinelix.android.ui.controllers.search.SearchResultsInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Instances are obtained from the application-level component, for example with EntryPoints.get on
 * the application context.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface CourseSearchViewModelEntryPoint {
    @AmplitudeAnalyticsClient fun getAnalyticsController(): IAnalyticsController

    fun getLessonController(): ILessonController

    fun getSearchResultsInteractor(): SearchResultsInteractor

    fun getSearchHistoryInteractor(): SearchHistoryInteractor

    fun getNavigationController(): INavigationController
}
