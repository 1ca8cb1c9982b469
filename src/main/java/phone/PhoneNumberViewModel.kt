/*
 * Drives the phone number entry screen. On construction it wires its collaborators from the screen
 * component, registers three of them through setPrimaryCalculators, and subscribes to country
 * selection. A selected country is written to the state as toFlagEmoji text plus dialing code, and
 * submit availability is then recomputed. updateSubmitEnabled reads only the state, so it must be
 * called again whenever the number, code, validity values or errors change.
 */
package phone

import api.NavigationHelper
import app.auth.ProfileMapper
import app.countries.Country
import app.countries2.CountryListPresenter
import app.countries2.FetchViewModel
import app.di.AppComponentImpl2
import app.repository.PhoneRepository
import app.startup.AppInitializer
import app.ui.dialog.BaseViewModel
import app.ui.toFlagEmoji

class PhoneNumberViewModel : BaseViewModel<PhoneInputState>() {

    lateinit var updatePhoneInteractor: ProfileMapper
    lateinit var countryInteractor: FetchViewModel
    lateinit var phoneInteractor: AppInitializer
    lateinit var phoneCountryInteractor: CountryListPresenter
    lateinit var phoneNumberRepository: NavigationHelper

    companion object {
        const val defaultValue = 0
    }

    override fun createState(): PhoneInputState {
        return PhoneInputState()
    }

    init {
        // This is an unchecked cast, so construction throws ClassCastException if component is not
        // an AppComponentImpl2.
        val screenComponent = component as AppComponentImpl2

        // The update interactor is assembled by hand from the component's dependencies
        val phoneRepository = PhoneRepository(1)
        phoneRepository.apiClient = screenComponent.coreComponent.apiClient()
        val interactor = ProfileMapper(phoneRepository)
        interactor.profileRepository = screenComponent.createProfileRepository()
        interactor.preferences = screenComponent.coreComponent.sharedPreferences()
        updatePhoneInteractor = interactor

        phoneInteractor = screenComponent.createAppInitializer()
        phoneCountryInteractor = screenComponent.coreComponent.getCountryListPresenter()
        countryInteractor = screenComponent.createReportingClient()
        phoneNumberRepository = screenComponent.coreComponent.getNavigationHelper()

        setPrimaryCalculators(
            countryInteractor,
            updatePhoneInteractor,
            phoneCountryInteractor
        )

        // The callback passes the chosen country, possibly null, straight to onPhoneChanged.
        phoneCountryInteractor.setup { onPhoneChanged(it) }
    }

    fun onPhoneChanged(country: Country?) {
        state?.let { state ->
            state.selectedPhone = country

            // A null country yields empty text, which keeps submit disabled. Otherwise a phoneCode
            // of 49 gives the flag text followed by " +49".
            val value = if (country == null) "" else country.code?.toFlagEmoji() + " +" + state.selectedPhone?.phoneCode
            state.phoneText.value = value
        }

        // This runs even when state is null, in which case updateSubmitEnabled also does nothing.
        updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        state?.let { state ->
            val enabled = (!state.phoneNumber.isNullOrEmpty()
                    && state.numberValidity.value == 0)
                    && state.countryName.value.isNullOrEmpty()
                    && (!state.countryCode.isNullOrEmpty()
                    && state.codeValidity.value == 0)
                    && state.phoneError.value.isNullOrEmpty()
                    && !state.phoneText.value.isNullOrEmpty()

            state.submitEnabled.value = enabled
        }
    }
}
