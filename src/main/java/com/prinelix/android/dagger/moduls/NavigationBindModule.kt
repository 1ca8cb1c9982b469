/*
 * Hilt module class installed in the application-wide singleton component for dependency bindings.
 * Each tab, the dialogs, the OTP flow and the three tablet inbox panes get their own secondary
 * navigation controller, told apart by the qualifier on the binding.
 */
package com.prinelix.android.dagger.moduls

import android.content.Context
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.dagger.qualifiers.TabletInboxEmptyStatesNavigationController
import com.prinelix.android.dagger.qualifiers.TabletInboxEndSideBarNavigationController
import com.prinelix.android.dagger.qualifiers.TabletInboxStartSideBarNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.SecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(value = [SingletonComponent::class])
class NavigationBindModule {

    @Provides
    @Singleton
    @HomeNavigationController
    fun bindHomeNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @GoalsNavigationController
    fun bindGoalsNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @InboxNavigationController
    fun bindInboxNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @ProfileNavigationController
    fun bindProfileNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @DialogsNavigationController
    fun bindDialogsNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @OtpNavigationController
    fun bindOtpNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @QuestionsNavigationController
    fun bindQuestionsNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @DreamUniversityNavigationController
    fun bindDreamUniversityNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @TabletInboxStartSideBarNavigationController
    fun bindInboxStartSideBarNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @TabletInboxEndSideBarNavigationController
    fun bindInboxEndSideBarNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)

    @Provides
    @Singleton
    @TabletInboxEmptyStatesNavigationController
    fun bindInboxEmptyStatesNavigationController(
        @ApplicationContext context: Context,
        resourceUtils: ResourceUtils,
        featureController: IFeatureController,
        networkConnectionController: INetworkConnectionController,
    ): ISecondaryNavigationController =
        SecondaryNavigationController(context, resourceUtils, featureController, networkConnectionController)
}
