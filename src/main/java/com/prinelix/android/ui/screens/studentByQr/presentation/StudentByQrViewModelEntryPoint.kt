/*
 * Declares a Hilt entry point installed in SingletonComponent. It hands StudentByQrViewModel its
 * notification controller, its friendship-request and friend interactors and its analytics
 * controller from the application graph rather than through the constructor.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.community.domain.interactor.CreateFriendshipRequestInteractor
import com.prinelix.android.ui.screens.friend.domain.interactor.FriendInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StudentByQrViewModelEntryPoint {
    fun notificationController(): INotificationController
    fun createFriendshipInteractor(): CreateFriendshipRequestInteractor
    /**
     * Returns the concrete FriendsAnalyticsController, which the view model holds as
     * IFriendsAnalyticsController.
     */
    fun analyticsController(): FriendsAnalyticsController
    fun friendInteractor(): FriendInteractor
}
