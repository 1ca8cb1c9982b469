/*
 * Reacts to each change of signed-in user, where null means signed out, by updating dependent view
 * models in a fixed order. The order is: main ready state, locale config, inbox check schedule,
 * background timer, push registration, session parameters and an inbox load. A user starts the
 * schedules and the token fetch, while null cancels them. The locale update, session parameters
 * and load run either way.
 */
package app.main.observers

import app.dispatch.CallbackDispatcher
import app.timer.ResendTimerTask
import app.timer.TimerState
import com.google.firebase.messaging.FirebaseMessaging
import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.remoteconfig.RemoteConfigManager
import app.graphql.User
import app.inbox.InboxState
import java.util.Timer
import app.callback2.DispatchingCallback
import app.locale.LocaleUpdateTask
import app.locale2.LocaleState
import notifications.PushState
import utils.ActivityUtils

class UserSessionObserver(
    private val activity: MainActivity
) : (User?) -> Unit {

    override fun invoke(user: User?) {
        val mainViewState = (activity.mainViewModel as MainViewModel).state as MainViewState
        if (user != null) {
            // The ready event fires only on the change from no user to a user, and only if the
            // screen is already ready. The same user arriving again fires nothing.
            if (!mainViewState.hasUser) {
                mainViewState.hasUser = true
                if (mainViewState.isReady && mainViewState.hasUser) {
                    mainViewState.readyEvents.setValue(null)
                }
            }
        } else {
            mainViewState.hasUser = false
        }

        val localeVm = activity.lessonContentViewModel
        val localeState = localeVm.state as LocaleState?
        val localeUtil = localeVm.localeUtil
        // The locale update is skipped when the locale view model has no state.
        if (localeState != null) {
            RemoteConfigManager.update(
                LocaleUpdateTask(
                    localeUtil,
                    user,
                    localeState,
                    localeState
                )
            )
        }

        val inboxVm = activity.inboxCheckViewModel
        if (user != null) {
            inboxVm.scheduleChecks()
        } else {
            (inboxVm.state as InboxState).checkTimer?.cancel()
            (inboxVm.state as InboxState).checkTimer = null
        }

        val timerVm = activity.timerViewModel
        // Cancels any earlier timer first, so repeated user events leave a single running
        // schedule.
        if (user != null) {
            (timerVm.state as TimerState).timer?.cancel()
            val timerState = timerVm.state as TimerState
            val resourceUtils = timerVm.resourceUtils
            val intervalMinutes = resourceUtils.resources
                .getInteger(R.integer.background_check_time_interval_minutes)
            // Converts resource minutes to milliseconds; for example, 15 minutes gives 15 * 60 *
            // 1000 = 900000 ms between runs.
            val delayMillis = intervalMinutes * 60 * 1000L
            // A daemon timer, so its thread does not keep the process alive.
            val newTimer = Timer("CartItemChecker", true)
            val task = ResendTimerTask(timerVm)
            // A zero delay makes the first check run at once.
            newTimer.schedule(task, 0L, delayMillis)
            timerState.timer = newTimer
        } else {
            (timerVm.state as TimerState).timer?.cancel()
        }

        val notificationHandler = activity.notificationViewModel
        (notificationHandler.state as PushState).user = user
        // Storing the user here is what lets PushTokenObserver's refresh run for a signed-in user.
        if (user != null) {
            // FirebaseMessaging.getInstance().token gives an asynchronous task for the current
            // registration token.
            val task = FirebaseMessaging.getInstance().token
            val next = DispatchingCallback(notificationHandler)
            task.c(next)
        }

        val params = ActivityUtils.sessionParams(activity)
        activity.sessionViewModel.updateSessionParams(params)

        val refreshVm = activity.inboxViewModel
        // The inbox load runs for both signed-in and signed-out users, and the dispatcher receives
        // the user even when it is null.
        val dispatcher = CallbackDispatcher(refreshVm, user)
        val tokenTask = refreshVm.loadInteractor()
        tokenTask.launch(dispatcher, { })
    }
}
