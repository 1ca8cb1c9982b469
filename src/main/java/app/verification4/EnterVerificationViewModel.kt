/*
 * Drives the code-entry verification screen and its resend countdown. Construction takes helpers
 * from the screen component, builds the send-code and verify-code operations, and restores the
 * resend deadline stored under SAVE_STATE_CAN_RESEND_TIME. startCountDown first records the
 * deadline through saveTimer, then either runs a ResendCountDownTimer for the time left or, once
 * the deadline has passed, refreshes the verification text at once. onCleared cancels any running
 * timer.
 */
package app.verification4

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import api.NavigationHelper
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.graphql.Verification2
import app.graphql.input.VerificationStep
import app.common.BaseScreenState
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.verification2.saveTimer
import app.verification2.updateVerificationText
import app.verification3.SendCodeOperation
import app.verification3.VerifyCodeOperation
import com.prinelix.android.R
import com.prinelix.android.ui.controllers.intercom.IIntercomController

class EnterVerificationViewModel(
    val savedState: SavedStateHandle
) : BaseViewModel<ViewModelState>() {

    companion object {
        private const val INITIAL_RESEND_DELAY = 0
    }

    private var countDownTimer: CountDownTimer? = null

    lateinit var navigation: NavigationHelper
    lateinit var resourceUtils: ResourceHelper
    private lateinit var analytics: IIntercomController

    private lateinit var resendCodeInteractor: SendCodeOperation
    private lateinit var requestCodeInteractor: VerifyCodeOperation

    init {
        (screenComponent as AppComponentImpl2).apply {
            navigation = parentComponent.getApiClient()
            resourceUtils = parentComponent.getRemoteConfig()
            analytics = parentComponent.getNotificationHandler()
            resendCodeInteractor = SendCodeOperation(
                BaseScreenState(4).apply {
                    apolloClient = parentComponent.getContext()
                }
            ).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
            requestCodeInteractor = VerifyCodeOperation(
                BaseScreenState(4).apply {
                    apolloClient = parentComponent.getContext()
                }
            ).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
            setPrimaryCalculators(resendCodeInteractor, requestCodeInteractor)
        }
        (state as VerificationUiState?)?.apply {
            // A missing saved value gives 0L, so timeLeft in startCountDown is negative and no
            // timer starts until saveTimer stores a later deadline.
            resendAvailableAt = savedState["SAVE_STATE_CAN_RESEND_TIME"] ?: 0L
        }
    }

    override fun createState(): ViewModelState = VerificationScreenState()

    fun startCountDown(verificationData: Verification2?) {

        saveTimer(
            state as VerificationUiState, verificationData, savedState, "SAVE_STATE_CAN_RESEND_TIME"
        )

        // The result is milliseconds until resend. For example, a deadline 65000 ms ahead gives
        // 65000, which is greater than 0 and starts the timer. This cast throws if state is not a
        // VerificationScreenState.
        val timeLeft = (state as VerificationScreenState).resendAvailableAt - System.currentTimeMillis()
        if (timeLeft > 0) {

            (state as VerificationUiState?)?.apply {
                // A null verificationInfo or any status other than the two timer steps falls
                // through to the support pattern.
                timerPatternRes = when (verificationInfo?.status) {
                    VerificationStep.RESEND_CODE_TIMER -> R.string.verification_count_down_resend_code_timer_pattern
                    VerificationStep.REQUEST_CALL_TIMER -> R.string.verification_count_down_request_call_timer_pattern
                    else -> R.string.verification_count_down_request_support_timer_pattern
                }
            }

            // The old timer is cancelled before it is replaced, so two timers never write
            // countDownText at once.
            countDownTimer?.cancel()

            (state as VerificationUiState?)?.apply {
                accentColorRes.postValue(R.color.carbon_1)
            }
            
            // CountDownTimer.start returns the timer itself, which is kept so later calls and
            // onCleared can cancel it.
            countDownTimer = ResendCountDownTimer(this, timeLeft).start()
        } else {
            // When the deadline is now or already past, no timer is created.
            updateVerificationText(state as VerificationUiState?, resourceUtils)
        }
    }

    override fun onCleared() {
        // Stopping the timer here keeps it from ticking into the state after the view model is
        // cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
