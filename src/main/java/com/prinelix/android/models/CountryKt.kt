/*
 * Converts the GraphQL Country fragment into the Country model, copying most fields one to one.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.fragment.Country as CountryFragment

/**
 * Each locale is converted through its localeValue, and each school entry is turned into a School
 * through its schoolWithEducationInGrade.
 */
public fun CountryFragment.toCountry(): Country =
    Country(
        code = code,
        id = id,
        name = name,
        englishName = englishName,
        locale = locale.locale.toLocale(),
        fallbackLocale = fallbackLocale.locale.toLocale(),
        schools = schools.map { it.schoolWithEducationInGrade.toSchool() } as ArrayList<School>,
        currency = currency,
    )
