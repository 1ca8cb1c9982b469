/*
 * Login variant of the phone-entry view model that adds three behaviors to the shared base. A
 * successful phone submit leads to the verification screen, built from the returned verification
 * data. The back-style onStart hook first dismisses a pending error, then goes back when the
 * landing feature is enabled, and otherwise finishes the app. Help requests are passed to the
 * intercom controller.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import androidx.navigation.NavHostController
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.SubmitPhoneData
import com.prinelix.android.models.verification.VerificationKind
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.CurrentCountryInteractor
import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.interactor.SubmitPhoneInteractor
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val intercomController: IIntercomController,
    @OtpNavigationController private val navigationController: ISecondaryNavigationController,
    localeUtil: LocaleUtil,
    phoneCountryInteractor: PhoneCountryInteractor,
    submitPhoneInteractor: SubmitPhoneInteractor,
    currentCountryInteractor: CurrentCountryInteractor,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    autoLoginController: IAutoLoginController,
    featureController: IFeatureController,
    pushNotificationController: IPushNotificationController,
    keyboardController: IKeyboardController,
    resourceUtils: ResourceUtils
) : EnterByPhoneViewModel(
    localeUtil = localeUtil,
    phoneCountryInteractor = phoneCountryInteractor,
    submitPhoneInteractor = submitPhoneInteractor,
    currentCountryInteractor = currentCountryInteractor,
    analyticsController = analyticsController,
    autoLoginController = autoLoginController,
    featureController = featureController,
    pushNotificationController = pushNotificationController,
    keyboardController = keyboardController,
    resourceUtils = resourceUtils

) {

    override fun onSubmitSucceeded(data: SubmitPhoneData?) {
        // Clears the in-progress flag before navigating, so the screen is not left in a submitting
        // state if the user comes back to it.
        flows.isSubmitting.value = false

        // Any missing part of the response falls back to a default: empty strings for phone and
        // token, UNKNOWN__ for status and kind, and 0 for the delay. For example, null data
        // yields args with empty phone parts and token, both enums UNKNOWN__ and delay 0.
        val args = EnterVerificationArgs(
            phoneCountryCode = data?.verification?.phone?.countryCode.orEmpty(),
            phoneNumber = data?.verification?.phone?.number.orEmpty(),
            verificationStatus = data?.verification?.status ?: VerificationStatus.UNKNOWN__,
            verificationKind = data?.verification?.kind ?: VerificationKind.UNKNOWN__,
            verificationDelay = data?.verification?.delay ?: 0,
            token = data?.verification?.token.orEmpty()
        )

        navigationController.navigate(NavEndpoint.ENTER_VERIFICATION, args)

    }


    override fun onStart() {
        when {
            // пользователь пытался зайти, была ошибка, он нажал назад.
            flows.activeError.value != null -> {
                // Only the error is cleared, and the call returns at once. A later call with no
                // error pending then reaches the feature check or finishes the app.
                flows.activeError.value = null
                return
            }
            // ДЛЯ ЛЕНДИНГА НУЖНО ЧТОБЫ ФИЧА ВКЛЮЧИЛАСЬ
            featureController.isEnabled(Feature.LANDING_FOR_APPS) -> {
                val controller = navigationController
                // If the navigation controller is also a NavHostController, its back stack is
                // popped directly; otherwise the controller's own navigateBack is used.
                if (controller is NavHostController) controller.popBackStack()
                else controller.navigateBack()

                return
            }
            // ничего не делаем, пусть приложение закрывается.
        }

        // Просто закрываем приложение
        globalCallback.get()
            .onGlobalAction(GlobalAction.FinishApp)
    }


    /**
     * Opens support chat with no user, wrapped in the inherited launchWithContext and withLoading
     * helpers.
     */
    override fun onHelpClicked() {
        launchWithContext {
            withLoading {
                intercomController.openSupport(null)
            }
        }
    }


}
