/*
 * Holds the picker's loaded, user and filtered country lists, its type and its query, shared by
 * the dialog, the view model and SearchFilters.
 */
package app.countrypicker

import androidx.lifecycle.MutableLiveData
import app.countries.Country
import app.countries.PhoneFilter
import app.ui.dialog.ViewModelState

class CountryPickerState : ViewModelState() {

    var allCountries: ArrayList<Country>? = null
    var phoneCountries: List<Country>? = null
    var searchResults: List<Country>? = null
    var pickerType = PhoneFilter.PHONE_ALL
    var searchQuery = ""
    var countriesLiveData = MutableLiveData<List<Country>?>(null)
}
