/*
 * Backs a bottom-sheet country picker. Two cache flows, one for general countries and one for
 * phone countries, are collected on background coroutines. Each emission is mapped to Country
 * items and passed to CountrySortEntity.sortCountries together with the shared viewModelFlows. The
 * selected item is seeded from the dialog args, and then one request is started according to the
 * dialog type. The args come in at creation through the assisted factory, while Hilt supplies the
 * other constructor parameters.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.ICommonNetworkResponse
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.BottomSheetPickerViewModel
import com.prinelix.android.models.PhoneCountry
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryDialogType
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.entity.CountrySortEntity
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.CountryInteractor
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel(assistedFactory = CountryPickerViewModel.CountryPickerAssistedFactory::class)
class CountryPickerViewModel @AssistedInject constructor(
    private val phoneCountryInteractor: PhoneCountryInteractor,
    private val countryInteractor: CountryInteractor,
    keyboardController: IKeyboardController,
    savedStateHandle: SavedStateHandle,
    @Assisted args: CountryPickerDialogArgs
) : BottomSheetPickerViewModel<Country, CountryPickerDialogArgs, CountryPickerFlows>(
    CountryPickerFlows(savedStateHandle), keyboardController
), IComposeNavigationViewModel {
    
    override fun onStart() {
    
    }
    
    @Composable
    override fun Content() {
        super.Content()
    }
    
    /**
     * Both interactors are registered with the base class before any of their flows are collected.
     */
    init {
        addInteractors(phoneCountryInteractor, countryInteractor)
        
        val countriesFlow: Flow<List<com.prinelix.android.models.Country>?> =
            countryInteractor.observe(countryInteractor.cacheName)
        // Only the collector matching the dialog type is started; it and the PHONE_ALL callback
        // feed the same viewModelFlows through sortCountries, and the collector keeps running for
        // as long as its launched coroutine lives.
        if (args.type == CountryDialogType.COUNTRY) launchWithContext(Dispatchers.IO + exceptionHandler) {
            countriesFlow.collect {
                CountrySortEntity.sortCountries(
                    viewModelFlows,
                    it?.mapTo(ArrayList()) { country -> Country(country) } ?: ArrayList()
                )
            }
        }
        
        val phoneCountriesFlow: Flow<List<PhoneCountry>?> =
            phoneCountryInteractor.observe(phoneCountryInteractor.cacheName)
        if (args.type != CountryDialogType.COUNTRY) launchWithContext(Dispatchers.IO + exceptionHandler) {
            phoneCountriesFlow.collect {
                // A null cache value is treated as an empty list rather than skipped, so
                // sortCountries still runs.
                val countries = it?.mapTo(ArrayList()) { country -> Country(country) } ?: ArrayList()
                // The user's own country stays selectable even when the phone list lacks it
                viewModelFlows.args?.userCountry?.let { currentCountry ->
                    if (countries.firstOrNull { it.code == currentCountry.code } == null) {
                        countries.add(currentCountry)
                    }
                }
                CountrySortEntity.sortCountries(viewModelFlows, countries)
            }
        }
        
        viewModelFlows.let {
            // The selection holds a country code, not a Country, and stays null when args are
            // absent.
            it.selectedItem.value = it.args?.selectedCountryCode
        }
        
        launchWithContext(Dispatchers.IO + exceptionHandler) {
            // Each dialog type triggers exactly one request. Only PHONE_ALL passes a callback, so
            // the other two types hand back no result here.
            when (args.type) {
                CountryDialogType.PHONE_AVAILABLE -> {
                    phoneCountryInteractor.getPhoneCountries()
                }
                
                CountryDialogType.PHONE_ALL -> {
                    phoneCountryInteractor.getAllPhoneCountries(
                        object : ICommonNetworkResponse<List<Country>> {
                            override fun onResponse(response: List<Country>) {
                                // The response is sorted directly, so the user-country insertion
                                // above does not apply to it.
                                CountrySortEntity.sortCountries(viewModelFlows, response)
                            }
                        }
                    )
                }
                
                CountryDialogType.COUNTRY -> {
                    countryInteractor.reloadCountries()
                }
            }
        }
    }
    
    /**
     * Lets callers supply CountryPickerDialogArgs at creation time, alongside the Hilt-injected
     * dependencies.
     */
    @AssistedFactory
    interface CountryPickerAssistedFactory {
        fun create(args: CountryPickerDialogArgs): CountryPickerViewModel
    }
}
