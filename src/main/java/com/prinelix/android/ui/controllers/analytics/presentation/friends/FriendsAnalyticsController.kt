/*
 * Turns friend and community UI events into Amplitude tracking calls through the ampli client.
 * Each event carries a previous and a current source screen, which come from helpers inherited
 * from BaseAnalyticsController. Most events go straight to ampli, but the subscribe-button event
 * and the refresh on granted contacts access go through the injected IAnalyticsController. Screen
 * names are resolved when each method runs, so the same call can log different screens depending
 * on the navigation state at that moment.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.friends

import android.content.Context
import com.amplitude.ampli.AccessContactsSystemRequestAnswer
import com.amplitude.ampli.ampli
import com.amplitude.ampli.CancelFriendRequest
import com.amplitude.ampli.StatisticsScreenView
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Context is only handed to the base class, and amplitudeAnalyticsController is the one
 * collaborator this class keeps.
 */
class FriendsAnalyticsController @Inject constructor(@ApplicationContext context: Context,
    @AmplitudeAnalyticsClient private val amplitudeAnalyticsController: IAnalyticsController
) : BaseAnalyticsController(context),
    IFriendsAnalyticsController {
    override fun showSubscribeFromCommunity() {
        // Passes null as the second argument, so the location constant is the only thing that sets
        // this call apart.
        amplitudeAnalyticsController.trackSubscribeButton(SubscribeButtonLocation.COMMUNITY_PAGE, null)
    }

    /**
    * Отправка ответа на вопрос системы о запросе прав доступа к списку контактов
    */
    fun sendAccessContactsAnswer(isAccepted: Boolean) {
        // A granted permission fires trackRefresh before the answer event. A denial sends only the
        // answer event.
        if (isAccepted) {
            amplitudeAnalyticsController.trackRefresh()
        }
        // Both screens are resolved from the same getProfileNavigation() result, so they can
        // differ only in how each resolver treats that input.
        ampli.accessContactsSystemRequestAnswer(
            answer = if (isAccepted) {
                AccessContactsSystemRequestAnswer.Answer.ALLOW
            } else {
                AccessContactsSystemRequestAnswer.Answer.DONT_ALLOW
            },
            previousSourceScreen = resolveScreenNameOrCurrent(getProfileNavigation()),
            sourceScreen = resolveScreenNameOrDefault(getProfileNavigation())
        )
    }

    /**
    * Отправка события отображения списка друзей из контактной книги
    */
    fun logFriendsFromContactListView(contactListQuantity: Int) {
        // contactListQuantity is passed through unchanged as numberOfContacts, including zero.
        ampli.friendsFromContactListScreenView(
            numberOfContacts = contactListQuantity,
            previousSourceScreen = resolveScreenNameOrCurrent(getProfileNavigation()),
            sourceScreen = resolveScreenNameOrDefault(getProfileNavigation())
        )
    }

    /**
     * The previous screen comes from fallbackScreenName, as in the activity-visibility, statistics
     * and remove-friend events.
     */
    override fun logConfirmFriendDeletion() {
        ampli.confirmFriendDeletion(
            previousSourceScreen = getFallbackScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    /**
     * The previous screen comes from getProfileScreenName, as in the cancel-request and add-friend
     * events.
     */
    override fun logCommunityScreenView() {
        ampli.communityScreenView(
            previousSourceScreen = getProfileScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun logCancelFriendRequest(requestId: String, isOutgoing: Boolean) {
        ampli.cancelFriendRequest(
            previousSourceScreen = getProfileScreenName(),
            sourceScreen = resolveScreenName(),
            requestId = requestId,
            friendRequestType = if (isOutgoing) {
                CancelFriendRequest.FriendRequestType.OUTGOING
            } else {
                CancelFriendRequest.FriendRequestType.INCOMING
            },
        )
    }

    /**
     * A null friendId is forwarded as is and not rejected.
     */
    override fun logShowMyActivityToFriend(friendId: String?) {
        ampli.showMyActivityToFriend(
            previousSourceScreen = getFallbackScreenName(),
            sourceScreen = resolveScreenName(),
            friendId = friendId,
        )
    }

    /**
     * The previous screen comes from currentScreenName, as in logPotentialFriendScreenView.
     */
    override fun logSendFriendRequest(studentId: String) {
        ampli.sendFriendRequest(
            previousSourceScreen = currentScreenName(),
            studentId = studentId,
            sourceScreen = resolveScreenName(),
        )
    }

    override fun logAddFriendClick(requestId: String) {
        ampli.addFriendClick(
            previousSourceScreen = getProfileScreenName(),
            requestId = requestId,
            sourceScreen = resolveScreenName(),
        )
    }

    /**
     * Nullable statistics are forwarded unchanged, so a missing value reaches ampli as null rather
     * than zero.
     */
    override fun logStatisticsScreenView(
        hasBadge: Boolean,
        badgesCount: Int?,
        lastHourActiveTime: Int?,
        lastWeekActiveTime: Int?,
        mostActiveWeekDay: Int?
    ) {
        // isFriend and the page type are fixed, so every call reports a friend's profile whatever
        // the arguments are.
        val statisticsPageType = StatisticsScreenView.StatisticsPageType.FRIENDS_PROFILE
        ampli.statisticsScreenView(
            isFriend = true,
            previousSourceScreen = getFallbackScreenName(),
            badgesCount = badgesCount,
            hasBadge = hasBadge,
            lastHourActiveTime = lastHourActiveTime,
            lastWeekActiveTime = lastWeekActiveTime,
            mostActiveWeekDay = mostActiveWeekDay,
            sourceScreen = resolveScreenName(),
            statisticsPageType = statisticsPageType,
        )
    }

    override fun logHideMyActivityFromFriend(friendId: String?) {
        ampli.hideMyActivityFromFriend(
            previousSourceScreen = getFallbackScreenName(),
            friendId = friendId,
            sourceScreen = resolveScreenName(),
        )
    }

    /**
     * Same screen pairing as logHideMyActivityFromFriend, with a nullable friendId passed through.
     */
    override fun logRemoveFriend(friendId: String?) {
        ampli.removeFriend(
            sourceScreen = resolveScreenName(),
            previousSourceScreen = getFallbackScreenName(),
            friendId = friendId
        )
    }

    override fun logPotentialFriendScreenView(studentId: String) {
        ampli.potentialFriendScreenView(
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            studentId = studentId,
        )
    }
}
