/*
 * Declares the friend and community analytics calls that screens depend on, on top of
 * ICommonController typed with CommonControllerSharedFlow. Callers pass only event-specific ids
 * and values, and the implementation resolves the source screens. The contacts-permission answer
 * and contact-list view events are not declared here, so callers need the concrete class for
 * those.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.friends

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController

interface IFriendsAnalyticsController:ICommonController<CommonControllerSharedFlow> {

    fun showSubscribeFromCommunity()

    fun logConfirmFriendDeletion()

    fun logCommunityScreenView()

    fun logCancelFriendRequest(requestId: String, isOutgoing: Boolean)

    fun logShowMyActivityToFriend(friendId: String?)

    fun logSendFriendRequest(studentId: String)

    fun logAddFriendClick(requestId: String)

    fun logStatisticsScreenView(
        hasBadge: Boolean,
        badgesCount: Int?,
        lastHourActiveTime: Int?,
        lastWeekActiveTime: Int?,
        mostActiveWeekDay: Int?
    )

    fun logHideMyActivityFromFriend(friendId: String?)

    fun logRemoveFriend(friendId: String?)

    fun logPotentialFriendScreenView(studentId: String)
}
