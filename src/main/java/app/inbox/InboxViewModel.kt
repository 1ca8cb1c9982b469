/*
 * Builds the inbox view model and runs periodic checks for new inbox messages. The init block
 * builds a SubscriptionViewModel from the app component and registers it as a secondary
 * calculator. createState returns the shared InboxState, so the flag and the timer outlive any one
 * view model. scheduleChecks swaps in a new daemon timer that sends FetchSubscriptionAction right
 * away and then at a fixed interval. It stores the timer in that state so the next call can cancel
 * it.
 */
package app.inbox

import app.common2.ResourceHelper
import app.course.FetchSubscriptionAction
import app.course.SubscriptionViewModel
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import com.prinelix.android.R
import java.util.Timer
import java.util.TimerTask

class InboxViewModel : BaseViewModel<ViewModelState>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var hasNewMessagesInteractor: SubscriptionViewModel
    lateinit var resourceUtils: ResourceHelper

    init {
        // This cast throws ClassCastException if screenComponent is not an AppComponentImpl2.
        val component = screenComponent as AppComponentImpl2
        hasNewMessagesInteractor = SubscriptionViewModel(
            repository = component.createUserRepository()
        ).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            preferences = component.parentComponent.getPreferences()
        }
        resourceUtils = component.parentComponent.getRemoteConfig()

        setSecondaryCalculators(hasNewMessagesInteractor)
    }

    /**
     * Every InboxViewModel gets the same state object, so a timer started by one can be cancelled
     * by another.
     */
    override fun createState(): ViewModelState = InboxState.lazyInstance.value

    fun scheduleChecks() {
        (state as InboxState).checkTimer?.cancel()

        val currentState = state as InboxState

        // A daemon thread does not keep the process alive, and run executes on this thread, not on
        // the main thread.
        val checkTimer = Timer("NewInboxMessageChecker", true)

        val intervalMinuteResourceId = R.integer.background_check_time_interval_minutes
        val delayMinute = resourceUtils.getResources().getInteger(intervalMinuteResourceId)

        val inboxMessageCheckTimerTask = object : TimerTask() {

            override fun run() {
                hasNewMessagesInteractor.sendRequest(
                    request = FetchSubscriptionAction(
                        viewModel = hasNewMessagesInteractor
                    ),
                    onNetworkSuccess = NewMessagesCallback(this@InboxViewModel),
                    onResultSuccess = null
                )
            }
        }

        // The value is minutes converted to ms, so 15 minutes gives 1000 * 900 = 900000 ms. A zero
        // or negative interval makes Timer.schedule throw IllegalArgumentException.
        val intervalTimeMs = 1000L * (delayMinute * 60)
        checkTimer.schedule(inboxMessageCheckTimerTask, DEFAULT_VALUE.toLong(), intervalTimeMs)

        currentState.checkTimer = checkTimer
    }
}
