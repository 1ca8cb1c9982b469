/*
 * Sorts countries by name and then moves six fixed codes out of their sorted places to the end of
 * the list in a set order. The final list is written to the picker flow's allItems.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.entity

import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.countryPicker.presentation.CountryPickerFlows

object CountrySortEntity {
    // Removes the country with the given code from the list and returns it
    fun takeCountryByCode(code: String, list: ArrayList<Country>?): Country? {
        // indexOf matches through Country.equals, which compares only the code. A null list gives
        // -1.
        val index = list?.indexOf(Country(code = code)) ?: -1
        if (index >= 0) {
            return list?.get(index)
                ?.also { list.remove(it) }
        }

        return null
    }


    fun sortCountries(
        vs: CountryPickerFlows,
        list: List<Country>?
    ) {
        // sortedBy puts null names first. The new ArrayList lets entries be removed without
        // changing the caller's list.
        val sorted: ArrayList<Country>? = list
            ?.sortedBy { it.name }
            ?.toCollection(ArrayList())

        val arrayList = ArrayList<Country>()

        // Codes that are absent are skipped. Matching is case-sensitive, so an entry coded "KW"
        // would stay in the sorted part.
        takeCountryByCode("kw", sorted)?.also { arrayList.add(it) }
        takeCountryByCode("sa", sorted)?.also { arrayList.add(it) }
        takeCountryByCode("qa", sorted)?.also { arrayList.add(it) }
        takeCountryByCode("ae", sorted)?.also { arrayList.add(it) }
        takeCountryByCode("bh", sorted)?.also { arrayList.add(it) }
        takeCountryByCode("om", sorted)?.also { arrayList.add(it) }

        // Example: Kuwait(kw), Egypt and Zambia sort to Egypt, Kuwait, Zambia, and the result is
        // Egypt, Zambia, Kuwait. A null input gives an empty list.
        vs.allItems.value = (sorted ?: emptyList<Country>()) + arrayList
    }
}
