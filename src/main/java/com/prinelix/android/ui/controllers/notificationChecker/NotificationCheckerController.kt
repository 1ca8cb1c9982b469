/*
 * Turns socket events and user changes into two boolean flags, snackbars and analytics events. The
 * flags live inside the single NotificationCheckerFlow held by stateFlow. Nothing runs until setup
 * is called; it starts four coroutines on the given view model. Three of them read one
 * subscription type from the sockets shared flow, and the fourth rechecks messages and goals
 * whenever a non-null user arrives. Each snackbar helper first calls
 * notificationController.showSnackbar and then reports the same event to analyticsController.
 */
package com.prinelix.android.ui.controllers.notificationChecker

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.StreakToastView
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.goals.DailyGoalsSubscription
import com.prinelix.android.models.streaks.StreaksSubscription
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.goals.main.domain.interactor.HasNewDailyGoalsContentInteractor
import com.prinelix.android.ui.screens.inbox.main.domain.interactor.HasNewMessagesInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

class NotificationCheckerController @Inject constructor(
    @ApplicationContext context: Context,
    private val hasNewMessagesInteractor: HasNewMessagesInteractor,
    private val hasNewDailyGoalsInteractor: HasNewDailyGoalsContentInteractor,
    private val currentUserInteractor: UserInteractor,
    private val socketsController: ISocketsController,
    private val notificationController: INotificationController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val resourceUtils: ResourceUtils
) : CommonController<NotificationCheckerSharedFlow, NotificationCheckerFlow>(context), INotificationCheckerController {

    /**
     * The setters below write into flows inside the current NotificationCheckerFlow and never
     * replace stateFlow.value, so collectors of those inner flows see every update.
     */
    val stateFlow = MutableStateFlow(NotificationCheckerFlow())
    override fun stateFlow() = stateFlow

    override fun setPushEnabled(isGranted: Boolean) {
        // Both the HAS_NEW_NOTIFICATIONS socket pipeline and checkHasNewMessages write this
        // permissionState, so the value reflects whichever wrote last.
        stateFlow.value.permissionState.value = isGranted
    }

    private suspend fun checkHasNewMessages() {
        // The result of hasNewMessages is stored through setPushEnabled, so it lands in
        // permissionState; a failed request (null) leaves the flag unchanged.
        hasNewMessagesInteractor.hasNewMessages()?.let { setPushEnabled(it) }
    }

    private suspend fun checkNewDailyGoalsContent() {
        // The result of hasNewContent lands in notificationState, the same flag the DAILY_GOALS
        // NewNotification branch sets; a failed request (null) leaves the flag unchanged.
        hasNewDailyGoalsInteractor.hasNewContent()?.let { setNotificationsBlocked(it) }
    }

    /**
     * Returns the sharedFlow of whatever NotificationCheckerFlow stateFlow holds at the moment of
     * the call.
     */
    override fun currentState() = stateFlow.value.sharedFlow

    override fun setNotificationsBlocked(isGranted: Boolean) {
        stateFlow.value.notificationState.value = isGranted
    }

    override fun restoreState(viewModel: CommonViewModel<*>?, savedState: SavedStateHandle) {
        viewModel ?: return
        // Each emission of the sockets shared flow is flattened with flatMapConcat, which collects
        // one inner source to completion before taking the next.
        viewModel.launchWithContext {
            // No socket shared flow yet means no events of this type
            socketsController.sharedFlow().flatMapConcat { test ->
                if (test != null) test.source(SubscriptionType.HAS_NEW_NOTIFICATIONS) else emptyFlow()
            }.map {
                // Any payload that is not a Boolean becomes null here and is then dropped by
                // filterNotNull.
                it as? Boolean
            }.filterNotNull().collect { hasNewNotifications ->
                setPushEnabled(hasNewNotifications)
            }
        }

        viewModel.launchWithContext {
            // The debounce collapses bursts of user emissions. For example, emissions at 0 ms and
            // 300 ms lead to a single check at 800 ms.
            currentUserInteractor.observe<User>(currentUserInteractor.cacheName).debounce(500L).collect { user ->
                if (user == null) {
                    // A null user skips both checks and leaves both flags unchanged.
                    return@collect
                }
                // Both checks suspend, so goals are queried only after the messages result has
                // been stored.
                checkHasNewMessages()
                checkNewDailyGoalsContent()
            }
        }

        viewModel.launchWithContext {
            // Because of flatMapConcat, a newer socket value is not picked up until the current
            // DAILY_GOALS source completes.
            socketsController.sharedFlow().flatMapConcat { test ->
                if (test != null) test.source(SubscriptionType.DAILY_GOALS) else emptyFlow()
            }.map {
                it as? DailyGoalsSubscription
            }.filterNotNull().collect { subscription ->
                when (subscription) {
                    is DailyGoalsSubscription.NewNotification -> {
                        // This branch only ever sets true. Within this class, notificationState
                        // returns to false only through checkNewDailyGoalsContent.
                        setNotificationsBlocked(true)
                    }

                    is DailyGoalsSubscription.AchievementEvent -> {
                        // Every achievement subtype goes through showNotification, which picks its
                        // icon and test tag.
                        showNotification(subscription)
                    }
                }
            }
        }
        viewModel.launchWithContext {
            socketsController.sharedFlow().flatMapConcat { socketMessage ->
                if (socketMessage != null) socketMessage.source(SubscriptionType.STREAKS) else emptyFlow()
            }.map {
                // Payloads that are not a StreaksSubscription are discarded, the same way as in
                // the other two socket pipelines.
                it as? StreaksSubscription
            }.filterNotNull().collect { subscription ->
                onStreaksEvent(subscription)
            }
        }
    }

    private suspend fun onStreaksEvent(subscription: StreaksSubscription) {
        val streaks = subscription.streaks
        // The current streak count drives both the snackbar text and the analytics count.
        val streakCount = streaks.currentStreak.count
        when (subscription) {
            is StreaksSubscription.NewStreakAndFreezeEvent -> {
                // The streak snackbar is shown before the freeze snackbar, and both receive the
                // same count.
                showNewStreakEventNotification(streakCount)
                showFreezeEventNotification(streakCount)
            }
            is StreaksSubscription.NewStreakEvent -> {
                showNewStreakEventNotification(streakCount)
            }
            is StreaksSubscription.FirstStreakEvent -> {
                // A first streak shows no snackbar. It emits Unit on checkerEvents, and tryEmit
                // does not suspend; its result is ignored.
                stateFlow.value.checkerEvents.tryEmit(Unit)
            }
        }
    }

    private suspend fun showFreezeEventNotification(streakCount: Int) {
        val streakTypeText = with(resourceUtils) {
            // The freeze text is a fixed string and does not depend on streakCount.
            getStringById(R.string.gamification_streak_freeze_snackbar)
        }
        notificationController.showSnackbar(
            SnackbarVisuals(
                message = streakTypeText,
                type = SnackbarType.CustomIcon(
                    iconRes = R.drawable.freeze_new
                )
            )
        )
        analyticsController.trackStreakToast(
            type = StreakToastView.Type.FREEZE,
            streakLength = streakCount
        )
    }

    private suspend fun showNewStreakEventNotification(streakCount: Int) {
        // The plural form is chosen by streakCount, so for example a count of 1 and a count of 5
        // can pick different quantity strings.
        val streakText = resourceUtils.getPluralString(R.plurals.streak_snackbar_counter, streakCount)
        notificationController.showSnackbar(SnackbarVisuals(
            message = streakText,
            type = SnackbarType.CustomIcon(
                iconRes = R.drawable.streak_new
            ))
        )
        analyticsController.trackStreakToast(
            type = StreakToastView.Type.STREAK,
            streakLength = streakCount
        )
    }

    private suspend fun showNotification(achievementEvent: DailyGoalsSubscription.AchievementEvent) {
        // Used as an expression, this when must name every AchievementEvent subtype. Adding a
        // subtype means updating both this block and the test tag block.
        val iconResId = when (achievementEvent) {
            is DailyGoalsSubscription.VideoGoalEvent -> R.drawable.video_snackbar_new
            is DailyGoalsSubscription.FlashcardGoalEvent -> R.drawable.flashcard_snackbar_new
            is DailyGoalsSubscription.QuestionGoalEvent -> R.drawable.question_snackbar_new
            is DailyGoalsSubscription.EarnTicketEvent -> R.drawable.victory_snackbar_new
        }
        // These tags are passed into the snackbar to identify its icon.
        val testTagName = when (achievementEvent) {
            is DailyGoalsSubscription.VideoGoalEvent -> "snackbarVideoGoalEventIcon"
            is DailyGoalsSubscription.FlashcardGoalEvent -> "snackbarFlashcardGoalEventIcon"
            is DailyGoalsSubscription.QuestionGoalEvent -> "snackbarQuestionGoalEventIcon"
            is DailyGoalsSubscription.EarnTicketEvent -> "snackbarEarnTicketEventIcon"
        }
        notificationController.showSnackbar(SnackbarVisuals(
            message = achievementEvent.text,
            type = SnackbarType.Achievement(
                iconRes = iconResId,
                count = achievementEvent.count,
                testTag = testTagName
            )
        ))
        // Analytics is reported only after showSnackbar has returned.
        analyticsController.trackAchievement(achievementEvent)
    }
}
