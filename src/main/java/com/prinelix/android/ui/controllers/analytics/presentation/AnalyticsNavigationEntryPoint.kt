/*
 * Exposes navigation controllers from the app-wide Hilt graph to classes that are not injected,
 * such as the analytics controllers. BaseAnalyticsController reads this entry point through
 * EntryPointAccessors and fetches each controller lazily.
 */
package com.prinelix.android.ui.controllers.analytics.presentation

import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing the entry point in SingletonComponent means the controllers come from the application
 * component, so they are shared app-wide.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface AnalyticsNavigationEntryPoint {
    fun getNavigationController(): INavigationController
    /**
     * Each secondary accessor is paired with one top-level endpoint in BaseAnalyticsController's
     * screen-name lookups.
     */
    fun getHomeNavigationController(): ISecondaryNavigationController
    fun getInboxNavigationController(): ISecondaryNavigationController
    fun getDreamUniversityNavigationController(): ISecondaryNavigationController
    fun getGoalsNavigationController(): ISecondaryNavigationController
    fun getProfileNavigationController(): ISecondaryNavigationController
    fun getStartAppWrapperNavigationController(): ISecondaryNavigationController
    fun getOtherNavigationController(): ISecondaryNavigationController
}
