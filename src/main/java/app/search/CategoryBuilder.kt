/*
 * Sorts a country list by name and moves six fixed codes, in the listed order, into a separate
 * group. Those six become allCountries and searchResults, and the rest become phoneCountries.
 * applyQueryFilter then narrows both groups by the current query.
 */
@file:JvmName("CategoryBuilder")

package app.search

import app.countries.Country
import app.countrypicker.CountryPickerState

fun takeItemByKey(
    fromCountries: MutableList<Country>?,
    key: String
): Country? {
    // A null list gives -1, so the result is null. Matching depends on Country's equality treating
    // an instance built from the code alone as equal to the listed one.
    val position = fromCountries?.indexOf(Country(code = key)) ?: -1
    return if (position >= 0) {
        val country = fromCountries?.get(position)
        country?.also { fromCountries?.remove(it) }
    } else null
}

fun buildCategories(state: CountryPickerState?, countries: List<Country>?) {
    val alphabetical = countries
        ?.sortedBy { it.name }
        ?.toMutableList()
    val newCountries = arrayListOf<Country>()

    takeItemByKey(alphabetical, "kw")?.let { newCountries.add(it) }
    takeItemByKey(alphabetical, "sa")?.let { newCountries.add(it) }
    takeItemByKey(alphabetical, "qa")?.let { newCountries.add(it) }
    takeItemByKey(alphabetical, "ae")?.let { newCountries.add(it) }
    takeItemByKey(alphabetical, "bh")?.let { newCountries.add(it) }
    takeItemByKey(alphabetical, "om")?.let { newCountries.add(it) }

    // Both fields get the same list instance, but applyQueryFilter below replaces searchResults
    // with a new filtered list.
    state?.allCountries = newCountries
    state?.searchResults = newCountries
    state?.phoneCountries = alphabetical

    applyQueryFilter(state)
}
