/*
 * View model for reset-password verification. It builds three interactors on BaseScreenState, each
 * wired with a retrofit interceptor and preferences from screenComponent, and registers them
 * through setPrimaryCalculators. The resend time is kept in SavedStateHandle under
 * "SAVE_STATE_RESEND_TIME" and restored into state at construction. startResendCountdown picks the
 * timer text pattern and starts a ResendCodeTimer, which reads state and getResourceUtils back
 * from this presenter on every tick. onCleared stops the timer.
 */
package app.resetpassword2

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import app.common.BaseScreenState
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.graphql.Verification2
import api.NavigationHelper
import app.verification.PhoneNumberModel
import app.verification.VerificationTokenMapper
import app.verification.VerifyCodeMapper
import app.graphql.input.VerificationStep
import app.common2.ResourceHelper
import app.verification2.saveTimer
import app.verification2.updateVerificationText

class ResetPasswordVerificationPresenter(var savedState: SavedStateHandle) :
    BaseViewModel<ResetPasswordVerificationState>() {

    var navigationController: NavigationHelper =
        (screenComponent as AppComponentImpl2).parentComponent.getApiClient()

    private val resourceUtils: ResourceHelper =
        (screenComponent as AppComponentImpl2).parentComponent.getRemoteConfig()

    var requestPasswordResetInteractor : PhoneNumberModel = PhoneNumberModel(
        run {
            val api = BaseScreenState(3)
            api.apolloClient = (screenComponent as AppComponentImpl2).parentComponent.getContext()
            api
        }
    ).apply {
        retrofitInterceptor = (screenComponent as AppComponentImpl2).createRetrofitInterceptor()
        preferences = (screenComponent as AppComponentImpl2).parentComponent.getPreferences()
    }

    var resendResetPasswordVerificationInteractor : VerificationTokenMapper = VerificationTokenMapper(
        run {
            val api = BaseScreenState(3)
            api.apolloClient = (screenComponent as AppComponentImpl2).parentComponent.getContext()
            api
        }
    ).apply {
        retrofitInterceptor = (screenComponent as AppComponentImpl2).createRetrofitInterceptor()
        preferences = (screenComponent as AppComponentImpl2).parentComponent.getPreferences()
    }

    var checkResetPasswordVerificationCodeInteractor: VerifyCodeMapper = VerifyCodeMapper(
        run {
            val api = BaseScreenState(6)
            api.apolloClient = (screenComponent as AppComponentImpl2).parentComponent.getContext()
            api
        }
    ).apply {
        retrofitInterceptor = (screenComponent as AppComponentImpl2).createRetrofitInterceptor()
        preferences = (screenComponent as AppComponentImpl2).parentComponent.getPreferences()
    }

    /**
     * Holds the running countdown so a later start or onCleared can cancel it.
     */
    var timer: CountDownTimer? = null

    var resourceProvider = (screenComponent as AppComponentImpl2).parentComponent.getRemoteConfig()

    init {
        setPrimaryCalculators(
            resendResetPasswordVerificationInteractor,
            requestPasswordResetInteractor,
            checkResetPasswordVerificationCodeInteractor
        )

        // When nothing is saved, the time falls back to 0, which lies in the past, so the first
        // countdown check finds no remaining time.
        state?.resendAvailableAt = savedState.get<Long>("SAVE_STATE_RESEND_TIME") ?: 0L
    }

    override fun createState(): ResetPasswordVerificationState {
        return ResetPasswordVerificationState()
    }

    fun getResourceUtils(): ResourceHelper {
        return resourceUtils
    }

    fun startResendCountdown(verificationInfo: Verification2?) {

        // saveTimer runs first, before resendAvailableAt is read back from state below.
        saveTimer(state, verificationInfo, savedState, "SAVE_STATE_RESEND_TIME")

        // For example, a resendAvailableAt 90000 ms after now gives remainingTime 90000, so the
        // timer runs for 90 seconds.
        val remainingTime = state.resendAvailableAt - System.currentTimeMillis()

        if (remainingTime > 0L) {

            // Timer text depends on the next verification step
            state?.let {
                // A null or unmatched status falls through to the support pattern.
                it.timerPatternRes = when (it.verificationInfo?.status) {
                    VerificationStep.RESEND_CODE_TIMER -> R.string.verification_count_down_resend_code_timer_pattern
                    VerificationStep.REQUEST_CALL_TIMER -> R.string.verification_count_down_request_call_timer_pattern
                    else -> R.string.verification_count_down_request_support_timer_pattern
                }
            }

            // Any earlier countdown is cancelled so two timers never write countDownText at once.
            timer?.cancel()

            // postValue hands the update to the main thread rather than setting the value
            // directly.
            state?.accentColorRes?.postValue(R.color.carbon_1)

            // start() returns the timer itself, which is stored here for later cancelling.
            timer = ResendCodeTimer(this, remainingTime).start()
        } else {

            // When no time remains, no timer is started and the final text is set right away.
            updateVerificationText(state, getResourceUtils())
        }
    }

    override fun onCleared() {
        // Cancelling stops ticks from reaching this presenter after it is cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }
}
