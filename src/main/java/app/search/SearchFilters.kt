/*
 * Applies a case-insensitive substring match of searchQuery on each name, filtering allCountries
 * into searchResults and phoneCountries into countriesLiveData. Entries with a null name are
 * dropped.
 */
@file:JvmName("SearchFilters")

package app.search

import app.countrypicker.CountryPickerState

fun applyQueryFilter(state: CountryPickerState?) {
    if (state != null) {
        state.searchResults = state.allCountries?.filter { it.name?.contains(state.searchQuery, true) == true }
    }
    if (state != null) {
        state.countriesLiveData?.value = state.phoneCountries?.filter { it.name?.contains(state.searchQuery, true) == true }
    }
}
