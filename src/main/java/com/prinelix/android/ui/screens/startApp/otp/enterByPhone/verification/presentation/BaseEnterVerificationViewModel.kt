/*
 * Runs the phone code verification screen. Init pre-fills the formatted phone, builds a
 * Verification from the screen args and starts the resend countdown. When the typed code reaches
 * the full length, one enterByPhone request is sent, guarded by resendingFlow. A failure updates
 * the verification and shows field or message errors; a success goes through onEnterByPhoneSuccess
 * to the subclass's onEnterSuccess. updateVerification owns the resend deadline, which is kept in
 * SavedStateHandle, and the single CountDownTimer that counts down to it; resend and support
 * actions feed back into it.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.utils.ext.isLocalHost
import com.prinelix.android.models.verification.EnterByOtpResult
import com.prinelix.android.models.verification.Verification
import com.prinelix.android.models.verification.VerificationKind
import com.prinelix.android.models.verification.VerificationLoginType
import com.prinelix.android.models.verification.VerificationPhone
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.common.auth.domain.entity.PhoneValidationEntity
import com.prinelix.android.ui.common.utils.callOnStart
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.controllers.analytics.domain.dto.LoginType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.Authentication
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity.EnterVerificationCodeEntity
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity.OpenSupportEntity
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity.ResendVerificationCodeEntity
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor.EnterVerificationInteractor
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor.ResendCodeInteractor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat

internal abstract class BaseEnterVerificationViewModel(
    protected val state: SavedStateHandle,
    protected val resourceUtils: ResourceUtils,
    protected val intercomController: IIntercomController,
    protected val resendCodeInteractor: ResendCodeInteractor,
    protected val verificationInteractor: EnterVerificationInteractor,
    protected val analyticsController: IAnalyticsController,
    protected val autoLoginController: IAutoLoginController,
    protected val pushNotificationController: IPushNotificationController,
    protected val layoutController: ILayoutController,
    protected val localeController: ILocaleController
) : CommonFlowViewModel<EnterVerificationViewState, EnterVerificationFlows, EnterVerificationArgs>(
    viewModelFlows = EnterVerificationFlows(state)
), IComposeNavigationViewModel {

    /**
     * Read from viewState once, on first access, and reused for every later request.
     */
    protected val codeLength: Int by lazy { viewState.codeLength }
    /**
     * At most one timer runs; updateVerification cancels the old one before it creates a new one.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Called only when the result carries a user, after that user's locale has been applied.
     */
    abstract fun onEnterSuccess(success: EnterByOtpResult.EnterByOtpSuccess)

    init {
        addInteractors(
            resendCodeInteractor,
            verificationInteractor
        )

        (viewState as? CommonVerificationViewState)?.apply {
            // The saved deadline is restored before updateVerification runs below, so a call
            // without a new Verification keeps counting down to the saved time.
            timestamp = state.get<Long>(SAVE_STATE_CAN_RESEND_TIME) ?: 0L
        }

        viewState.apply {
            val flows = viewModelFlows
            flows.args?.let {
                val editText = PhoneValidationEntity.formatRange(
                    it.phoneCountryCode,
                    it.phoneNumber,
                    false
                )

                flows.inputFlow.value = editText

                verification = Verification(
                    delay = it.verificationDelay,
                    kind = VerificationKind.UNKNOWN__,
                    token = it.token,
                    phone = VerificationPhone(
                        it.phoneCountryCode,
                        it.phoneNumber,
                    ),
                    loginType = VerificationLoginType.PHONE,
                    status = it.verificationStatus
                )

                // True only for registration. openSupport reads it to choose between the sign-up
                // and sign-in support texts.
                flows.loadingFlow.value =
                    it.verificationKind == VerificationKind.REGISTRATION
            }

            // If there are no args, this passes whatever Verification viewState already holds,
            // possibly null, and only the countdown is re-evaluated.
            updateVerification(verification)
        }
    }

    @Composable
    override fun Content() {
        super<IComposeNavigationViewModel>.Content()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(lifecycleOwner: LifecycleOwner) {
        // flatMapConcat collects each emitted flow to completion before starting the next one. A
        // null emission becomes an empty flow, so it produces nothing.
        val autoLoginFlow = autoLoginController.sharedFlow()
            .flatMapConcat { it?.flow ?: emptyFlow() }

        CommonViewModel.launchWhen(
            lifecycleOwner,
            CommonViewModel.defaultLifecycleState
        ) {
            autoLoginFlow.collect { autoLogin(it) }
        }

        lifecycleOwner.callOnStart {
            analyticsController.trackFeedScroll()
        }
    }

    private suspend fun autoLogin(user: TestUser?) {
        // Auto entry happens only with a test user and only when isLocalHost is true.
        if (user == null || isLocalHost.not())
            return

        // Небольшая пауза перед автоматическим вводом кода
        delay(400)

        // The when is used as a value, so it must cover every Authentication case; a new case
        // needs its own branch here.
        val code = when (val auth = user.authentication) {
            is Authentication.OTP -> auth.code
        }
        // Goes through the same path as manual typing, so the length check and the in-flight guard
        // still apply.
        onCodeChanged(code)
    }

    private suspend fun onEnterByPhoneSuccess(
        success: EnterByOtpResult.EnterByOtpSuccess?
    ) {
        viewState.apply {
            // The message event also fires when success is null.
            if (success?.user?.onboardingUserStep?.onInfoOnboardingStep == null) {
                messageEvents.emitEvent()
            }
            // Runs before the null checks below, so the in-flight flag is cleared and navigation
            // is emitted even for a null result.
            viewModelFlows.resendingFlow.value = false
            navigationEvents.tryEmit(Unit)

            val notNullSuccess = success ?: return@apply
            val user = notNullSuccess.user ?: return@apply
            localeController.updateUserLocale(
                user = user,
            )
            onEnterSuccess(notNullSuccess)
            analyticsController.trackLoginStarted(
                loginType = LoginType.SMS
            )
        }
    }

    fun onCodeChanged(
        value: String?
    ) {
        (viewState as? CommonVerificationViewState)?.apply {
            // Any edit clears the error text shown in phone. The raw value is stored in
            // captchaToken, which the request later sends as captcha.
            if (phone.value.isNotEmpty()) {
                phone.value = ""
            }
            captchaToken.value = value ?: ""
        }

        val flows = viewModelFlows

        // While a request is in flight, resendingFlow is true and further input is stored but not
        // submitted.
        if (flows.resendingFlow.value || value == null)
            return

        // Only an exact-length code submits. For example, with codeLength 6, "12345" returns here
        // and "123456" goes on.
        if (value.length != viewState.codeLength)
            return

        // Set before launching, so a second full-length input arriving in the meantime cannot
        // start a duplicate request.
        flows.resendingFlow.value = true

        // Набрали код. тянем запрос
        launchWithContext {
            val currentVerification = viewState.verification
            // The push controller's state must be a PushNotificationControllerSharedFlow,
            // otherwise this cast throws. A missing token becomes an empty string.
            val response: EnterByOtpResult = verificationInteractor.enterByPhone(
                token = currentVerification?.token.orEmpty(),
                captcha = viewState.captchaToken.value,
                messageToken = (pushNotificationController.currentState() as PushNotificationControllerSharedFlow).tokenFlow?.value.orEmpty(),
                length = codeLength
            )

            if (response is EnterByOtpResult.EnterByOtpFailed) {
                // Clearing the flag lets the user type a new code and submit again.
                viewModelFlows.resendingFlow.value = false
                analyticsController.trackLoginFailed(
                    loginType = LoginType.SMS,
                    error = response.error ?: ApiError()
                )
                // A null verification keeps the current deadline and only re-checks the remaining
                // time.
                updateVerification(response.verification)
                (viewState as? CommonVerificationViewState)?.run {
                    navigationEvents.tryEmit(Unit)
                    captchaToken.value = ""

                    // For field errors, the text under the "code" key is used, then the one under
                    // "verification_code", otherwise an empty string.
                    if (response.error?.type == ApiErrorType.FIELD) {
                        val code =
                            response.error?.fieldErrors?.get("code")
                                ?: response.error?.fieldErrors?.get("verification_code").orEmpty()

                        phone.value = code
                    }

                    // A non-empty server message is shown as an API error and ends this coroutine.
                    response.error?.message?.takeIf { it.isNotEmpty() }?.let {
                        val error = ApiError(it)
                        onShowError(IApiErrorCallback.ShowError.Api(error))
                        return@launchWithContext
                    }
                }
            } else {
                // Every result that is not Failed is treated as a success; a different subtype
                // would make this cast throw.
                onEnterByPhoneSuccess(response as EnterByOtpResult.EnterByOtpSuccess)
            }
        }
    }

    fun updateVerification(
        verification: Verification?
    ) {
        viewModelFlows.apply {
            // A new verification moves the deadline to now plus its delay in seconds. For example,
            // a delay of 30 gives now + 30000 ms. The deadline is saved so it survives state
            // restoration.
            if (verification != null) {
                viewState.verification = verification
                viewState.timestamp = System.currentTimeMillis() + (verification.delay * 1000L)
                this@BaseEnterVerificationViewModel.state[SAVE_STATE_CAN_RESEND_TIME] = viewState.timestamp
                statusFlow.value = ResendVerificationCodeEntity.mapToStatusState(verification)
            }

            // Milliseconds left until resend is allowed; zero or less means the wait is already
            // over.
            val timestamp = this@BaseEnterVerificationViewModel.viewState.timestamp - System.currentTimeMillis()

            // A positive remainder starts a countdown. Otherwise the resend state is updated at
            // once, as in onFinish.
            if (timestamp > 0L) {
                this@BaseEnterVerificationViewModel.viewState.loading.value = false
                (this@BaseEnterVerificationViewModel.viewState as? CommonVerificationViewState)?.run {
                    // attempts holds a string resource id, picked by status, that the timer
                    // formats.
                    attempts = when (this.verification?.status) {
                        VerificationStatus.TROUBLE_REQUEST_SUPPORT -> R.string.verification_check_trouble_support_text
                        else -> R.string.verification_check_trouble_text
                    }
                }
                // Cancelled first so that calling this repeatedly never leaves two timers ticking.
                resendTimer?.cancel()
                (this@BaseEnterVerificationViewModel.viewState as? CommonVerificationViewState)?.run {
                    events.value = Colors.TextBasicSecondary
                }
                resendTimer =
                    object : CountDownTimer(timestamp, 1000L) {
                        // For the support-trouble status, no countdown text is written and the
                        // timer cancels itself on its first tick.
                        override fun onTick(millisUntilFinished: Long) {
                            (this@BaseEnterVerificationViewModel.viewState as? CommonVerificationViewState)?.run {
                                if (this.verification?.status != VerificationStatus.TROUBLE_REQUEST_SUPPORT) {
                                    // Minutes and seconds are padded to two digits. For example,
                                    // 125000 ms gives 125 s, so "2" becomes "02" and "5" becomes
                                    // "05", giving "02:05". The attempts string must take one
                                    // format argument.
                                    code.value = resourceUtils.getStringById(attempts).format(
                                        "${(millisUntilFinished / 1000).toInt() / 60}".let {
                                            if (it.length < 2) {
                                                "0$it"
                                            } else it
                                        } + ":" + "${(millisUntilFinished / 1000).toInt() % 60}".let {
                                            if (it.length < 2) {
                                                "0$it"
                                            } else it
                                        }
                                    )
                                    return
                                }
                            }
                            resendTimer?.cancel()
                        }

                        // Runs the same state update as the else branch below, once the wait is
                        // over.
                        override fun onFinish() {
                            EnterVerificationCodeEntity.updateVerificationState(
                                this@BaseEnterVerificationViewModel.viewModelFlows,
                                this@BaseEnterVerificationViewModel.resourceUtils
                            )
                        }
                    }.also(CountDownTimer::start)
            } else EnterVerificationCodeEntity.updateVerificationState(this, resourceUtils)
        }
    }

    /**
     * Resending uses the current token. The returned verification restarts the countdown from its
     * new delay, and then support may be opened based on the updated state.
     */
    protected fun onResendCodeClicked() {
        launchWithContext {
            val response = resendCodeInteractor(viewState.verification?.token.orEmpty())

            // Обновим статус.
            // Отсчет будет продолжен
            updateVerification(response)

            val canOpenSupport = viewState.run {
                OpenSupportEntity.canOpenSupport(this)
            }

            if (canOpenSupport) {
                openSupport()
            }
        }
    }

    protected fun openSupport() {
        launchWithContext {
            val viewModelFlows = viewModelFlows as EnterVerificationFlows

            // inputFlow holds the formatted phone set in init, and it is inserted into the chosen
            // support text.
            val displayPhone = if (viewModelFlows.loadingFlow.value) {
                resourceUtils.getFormattedString(R.string.signup_error_rejected, viewModelFlows.inputFlow.value)
            } else {
                resourceUtils.getFormattedString(R.string.signin_error_rejected, viewModelFlows.inputFlow.value)
            }

            // The chat is opened inside withLoading, with the phone-based text as its description.
            withLoading {
                intercomController.openSupport(
                    message = displayPhone
                )
            }
        }
    }

    override fun onCleared() {
        resendTimer?.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * Key under which the resend deadline is saved, in epoch milliseconds.
         */
        private const val SAVE_STATE_CAN_RESEND_TIME = "SAVE_STATE_CAN_RESEND_TIME"
    }
}
