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
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController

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
    @HomeNavigationController fun getHomeNavigationController(): ISecondaryNavigationController
    @InboxNavigationController fun getInboxNavigationController(): ISecondaryNavigationController
    @DreamUniversityNavigationController fun getDreamUniversityNavigationController(): ISecondaryNavigationController
    @GoalsNavigationController fun getGoalsNavigationController(): ISecondaryNavigationController
    @ProfileNavigationController fun getProfileNavigationController(): ISecondaryNavigationController
    @OtpNavigationController fun getStartAppWrapperNavigationController(): ISecondaryNavigationController
    @DialogsNavigationController fun getOtherNavigationController(): ISecondaryNavigationController
}
