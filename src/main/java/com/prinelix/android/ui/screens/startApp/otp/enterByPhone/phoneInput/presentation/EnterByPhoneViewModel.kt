/*
 * Runs a phone-number sign-in screen. The typed text, selected country, field errors, dialog
 * arguments and loading or submitting flags all live in one shared `viewModelFlows` object, and
 * `PhoneValidationEntity.updateSubmitButton` is re-run after every change to any of them. At
 * construction, a default country is chosen: the locale's country is tried first, and the
 * location-based country is loaded only when that fails. Submitting goes through
 * `submitPhoneInteractor`, and its result is passed to the subclass's `onSubmitSucceeded`, while
 * `onHelpClicked` is also left to subclasses.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.utils.ext.isLocalHost
import com.prinelix.android.arch.utils.ext.toFlagEmoji
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.SubmitPhoneData
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.CurrentCountryInteractor
import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryDialogType
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.entity.PhoneValidationEntity
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.interactor.SubmitPhoneInteractor
import kotlinx.coroutines.flow.filterNotNull

abstract class EnterByPhoneViewModel(
    val localeUtil: LocaleUtil,
    val phoneCountryInteractor: PhoneCountryInteractor,
    val submitPhoneInteractor: SubmitPhoneInteractor,
    val currentCountryInteractor: CurrentCountryInteractor,
    val analyticsController: IAnalyticsController,
    val autoLoginController: IAutoLoginController,
    val featureController: IFeatureController,
    val pushNotificationController: IPushNotificationController,
    val keyboardController: IKeyboardController,
    val resourceUtils: ResourceUtils,
) : CommonFlowViewModel<EnterByPhoneViewState, EnterByPhoneFlows, EmptyArgs>(EnterByPhoneFlows()),
    IComposeNavigationViewModel {

    init {
        // The three interactors whose state is read in the collectors below are registered with
        // the base view model.
        addInteractors(
            submitPhoneInteractor,
            phoneCountryInteractor,
            currentCountryInteractor,
        )

        launchWithContext {
            // Each location emission is matched by country code against the phone-country list
            // loaded so far. If that list is still null or has no match, the current selection
            // stays unchanged.
            currentCountryInteractor.state.collect { location ->
                val phoneCountry = phoneCountryInteractor.state.value
                    ?.find { it.code == location?.country?.code }
                if (phoneCountry != null) {
                    updateCountry(Country(phoneCountry))
                }
            }
        }

        launchWithContext {
            // The locale's country wins when the list contains it. Otherwise, including while the
            // list is still null, a current-country load is requested; its result is matched here
            // too, since a country already cached (answered before the list) emits nothing new.
            phoneCountryInteractor.state.collect { phoneCountries ->
                val defaultPhoneCountry = phoneCountries?.find {
                    it.code == localeUtil.locale.country
                }

                if (defaultPhoneCountry != null) {
                    updateCountry(Country(defaultPhoneCountry))
                } else {
                    // The load runs in its own launch rather than inline in this collector.
                    launchWithContext {
                        currentCountryInteractor.getCurrentCountry(true, null)
                        phoneCountries?.find { it.code == currentCountryInteractor.state.value?.country?.code }
                            ?.let { updateCountry(Country(it)) }
                    }
                }
            }
        }

        launchWithContext {
            // Starts the list fetch, whose result is handled by the second collector above.
            phoneCountryInteractor.getPhoneCountries()
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Test users can log in automatically on local builds
        if (isLocalHost && featureController.isEnabled(Feature.AUTO_LOGIN)) {
            launchWithContext {
                // Each auto-login emission starts a lifecycle-bound collection of its user flow.
                // Every non-null user fills the phone text, clears field errors, selects a country
                // by phone code only and submits through the same path as a manual tap.
                autoLoginController.sharedFlow().collect { data ->
                    data?.run {
                        launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
                            data.flow.filterNotNull().collect { user ->
                                val flows = viewModelFlows
                                flows.countryCode.value = user.phone
                                flows.phoneError.value = ""
                                flows.countryCodeError.value = ""
                                PhoneValidationEntity.updateSubmitButton(flows)
                                // This `Country` has no code, so the label gets no flag: phone
                                // code 49 gives " +49".
                                updateCountry(Country(phoneCode = user.phoneCode))
                                onSubmitClicked()
                            }
                        }
                    }
                }
            }
        }
        // The loading flag follows the feature flag alone, independent of the local-host check
        // above.
        viewModelFlows.isLoading.value = featureController.isEnabled(Feature.AUTO_LOGIN)
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Recomputes the submit state on every resume, so the button matches the flows
                // after returning to the screen.
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    PhoneValidationEntity.updateSubmitButton(viewModelFlows)
                }
            }
        )
    }

    abstract fun onHelpClicked()

    abstract fun onSubmitSucceeded(data: SubmitPhoneData?)

    /**
     * Also resets `activeError`, the field that holds the country-picker dialog arguments, so
     * picking a country closes the picker.
     */
    fun updateCountry(country: Country?) {
        val flows = this.viewModelFlows
        flows.activeError.value = null
        flows.phoneError.value = ""
        flows.countryCodeError.value = ""
        flows.selectedCountry.value = country
        // Builds the label from the flag emoji of the code plus the phone code, for example a
        // country with code "FR" and phone code 33 gives the flag followed by " +33". A null
        // country gives "".
        flows.phoneNumber.value = country?.let { country ->
            "${country.code?.toFlagEmoji() ?: ""} +${country.phoneCode}"
        } ?: ""

        PhoneValidationEntity.updateSubmitButton(flows)
    }

    fun onSubmitClicked() {
        val flows = this.viewModelFlows
        val countryValue = flows.countryCode.value
        // Length is checked on the raw stored text, bounds inclusive: "1234" fails, "12345" and a
        // 15-character entry pass, and null or empty always fails. A valid length does not clear
        // an existing error here.
        val isLengthValid = !countryValue.isNullOrEmpty() && countryValue.length >= 5 && countryValue.length <= 15

        if (!isLengthValid) {
            flows.phoneError.value = resourceUtils.getStringById(R.string.message_error_phone_format)
        }
        PhoneValidationEntity.updateSubmitButton(flows)

        // Submission happens only if the recomputed button state is enabled. The submitting flag
        // is set and the button recomputed before the request starts.
        if (flows.isSubmitEnabled.value) {
            flows.isSubmitting.value = true
            PhoneValidationEntity.updateSubmitButton(flows)

            launchWithContext {
                // On failure, the callback maps server field errors: "phone" falls back to
                // "number" for the phone field, and "code" feeds the country-code field. A null
                // error sets both to null. It then clears the submitting flag, shows any general
                // message as an `ApiError`, and returns false.
                val data = submitPhoneInteractor.submitPhone(
                    phoneCode = flows.selectedCountry.value?.phoneCode,
                    phone = flows.countryCode.value,
                    pushToken = (pushNotificationController.currentState() as PushNotificationControllerSharedFlow).tokenFlow?.value,
                    callback = object : ISimpleNetworkErrorResponse {
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            flows.phoneError.value = (error?.fieldErrors?.get("phone")
                                ?: error?.fieldErrors?.get("number"))
                            flows.countryCodeError.value = error?.fieldErrors?.get("code")
                            flows.isSubmitting.value = false
                            error?.message?.let {
                                showApiError(
                                    ApiError(
                                        ApiErrorType.ERROR,
                                        it
                                    )
                                )
                            }
                            PhoneValidationEntity.updateSubmitButton(flows)
                            return false
                        }
                    }
                )
                // Receives whatever `submitPhone` returns once it completes.
                onSubmitSucceeded(data)
            }
        }
    }

    fun onUIEvent(event: EnterByPhoneUIEvent) {
        // Back press delegates to `onStart`, and test-user selection goes to the auto-login
        // controller, whose emissions `observe` turns into a submit.
        when (event) {
            is EnterByPhoneUIEvent.BackPressed -> this.onStart()
            is EnterByPhoneUIEvent.CountryCodeClicked -> {
                launchWithContext {
                    val flows = this@EnterByPhoneViewModel.viewModelFlows
                    // When the keyboard is open, an event is emitted and the keyboard hidden
                    // before the picker arguments are set.
                    if (event.isKeyboardVisible) {
                        flows.eventFlow.emitEvent()
                        keyboardController.waitUntilKeyboardIsClosed()
                    }
                    // Setting these arguments opens the picker limited to phone-available
                    // countries with the current code marked. `CountryPickerDismissed` clears them
                    // again.
                    flows.activeError.value = CountryPickerDialogArgs(
                        type = CountryDialogType.PHONE_AVAILABLE,
                        userCountry = null,
                        selectedCountryCode = flows.selectedCountry.value?.code
                    )
                }
            }

            is EnterByPhoneUIEvent.HelpClicked -> onHelpClicked()
            is EnterByPhoneUIEvent.ScreenRendered -> {
                // Each render records a session start and asks the global handler to show any
                // postponed error.
                analyticsController.trackSessionStart()
                globalCallback.get().onGlobalAction(GlobalAction.ShowPostponedError)
            }

            is EnterByPhoneUIEvent.SubmitClicked -> onSubmitClicked()
            is EnterByPhoneUIEvent.CountryCodeUpdated -> updateCountry(event.country)
            is EnterByPhoneUIEvent.CountryPickerDismissed -> viewModelFlows.activeError.value = null
            is EnterByPhoneUIEvent.PhoneChanged -> {
                // Editing stores the new text and clears both field errors, so server errors from
                // a failed submit disappear once the user types. The length check runs again only
                // on submit.
                val flows = this.viewModelFlows
                flows.countryCode.value = event.phone
                flows.phoneError.value = ""
                flows.countryCodeError.value = ""
                PhoneValidationEntity.updateSubmitButton(flows)
            }

            is EnterByPhoneUIEvent.TestUserSelected ->
                autoLoginController.login(event.testUser)
        }
    }
}
