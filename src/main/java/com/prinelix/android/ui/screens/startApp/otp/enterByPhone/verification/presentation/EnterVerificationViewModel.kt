/*
 * Sign-in variant of the verification code view model. An accepted code leads to onboarding when
 * the user still has an onboarding step, otherwise to home. The resend area sends a new code or a
 * support request, the back button returns to the phone screen, and the terms and privacy links
 * open their screens in the start-app graph.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.verification.EnterByOtpResult
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.EnterVerificationUIEvent
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.VerificationStatusUIState
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor.EnterVerificationInteractor
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor.ResendCodeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity.OnboardingNavigationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
internal class EnterVerificationViewModel @Inject constructor(
    state: SavedStateHandle,
    resourceUtils: ResourceUtils,
    intercomController: IIntercomController,
    resendCodeInteractor: ResendCodeInteractor,
    verificationInteractor: EnterVerificationInteractor,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    autoLoginController: IAutoLoginController,
    pushNotificationController: IPushNotificationController,
    layoutController: ILayoutController,
    localeController: ILocaleController,
    private val navigationController: INavigationController,
    @OtpNavigationController private val otpNavigationController: ISecondaryNavigationController,
) : BaseEnterVerificationViewModel(
    state = state,
    resourceUtils = resourceUtils,
    intercomController = intercomController,
    resendCodeInteractor = resendCodeInteractor,
    verificationInteractor = verificationInteractor,
    analyticsController = analyticsController,
    autoLoginController = autoLoginController,
    pushNotificationController = pushNotificationController,
    layoutController = layoutController,
    localeController = localeController,
) {

    /**
     * Home opens on the global controller, onboarding on the start-app one.
     */
    override fun onEnterSuccess(success: EnterByOtpResult.EnterByOtpSuccess) {
        OnboardingNavigationEntity.routeToOnboardingOrHome(
            onboardingUserStep = success.user?.onboardingUserStep,
            otpNavigationController = otpNavigationController,
            globalNavigationController = navigationController,
            pushNotificationController = pushNotificationController,
        )
    }

    /**
     * Back returns to the phone screen.
     */
    override fun onStart() {
        onBackClick()
    }

    fun onBackClick() {
        otpNavigationController.navigateBack()
    }

    fun onUIEvent(event: EnterVerificationUIEvent) {
        when (event) {
            is EnterVerificationUIEvent.CodeUpdated -> onCodeChanged(event.newCode)
            is EnterVerificationUIEvent.BackClicked -> onBackClick()
            // While the countdown runs the label is not a link, so a tap does nothing.
            is EnterVerificationUIEvent.ResendCodeClicked -> when (viewModelFlows.statusFlow.value) {
                VerificationStatusUIState.ResendCode,
                VerificationStatusUIState.SupportRequired -> onResendCodeClicked()

                VerificationStatusUIState.Countdown -> Unit
            }

            is EnterVerificationUIEvent.TermsClicked ->
                otpNavigationController.navigate(NavEndpoint.TERMS_OF_USE)

            is EnterVerificationUIEvent.PrivacyClicked ->
                otpNavigationController.navigate(NavEndpoint.PRIVACY_POLICY)
        }
    }
}
