/*
 * Hilt entry point on the singleton component that exposes the controllers and interactors the
 * friend profile logic needs. Code that cannot take constructor injection can get them from the
 * application graph through it. Each getter returns whatever instance SingletonComponent provides
 * for that type.
 */
package com.prinelix.android.ui.screens.friend.presentation

import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.friend.domain.interactor.FriendInteractor
import com.prinelix.android.ui.screens.friend.domain.interactor.RemoveFriendInteractor
import com.prinelix.android.ui.screens.friend.domain.interactor.UpdateActivityVisibilityInteractor
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor.StatisticsInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface FriendProfileViewModelEntryPoint {
    fun getCommunityController(): ICommunityController
    fun getUpdateActivityVisibilityInteractor(): UpdateActivityVisibilityInteractor
    fun getRemoveFriendInteractor(): RemoveFriendInteractor
    fun getNotificationController(): INotificationController
    fun getUserInteractor(): UserInteractor
    fun getFriendsAnalyticsController(): FriendsAnalyticsController
    fun getStatisticsInteractor(): StatisticsInteractor
    fun getNetworkConnectionController(): INetworkConnectionController
    fun getFriendInteractor(): FriendInteractor
}
