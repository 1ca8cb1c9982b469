/*
 * Keeps the user's locale choice in its own SharedPreferences file: the app locale code, the
 * country code, the locale name the API reported and the country the user selected. Each value is
 * a nullable string stored under its property name; a missing key reads as null.
 */
package com.prinelix.android.arch.presentation

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLocalePreferences @Inject constructor(
    @ApplicationContext context: Context,
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("AppLocalePreferences", Context.MODE_PRIVATE)

    var currentLocaleCode: String?
        get() = preferences.getString(KEY_CURRENT_LOCALE_CODE, null)
        set(value) = preferences.edit { putString(KEY_CURRENT_LOCALE_CODE, value) }

    var currentCountryCode: String?
        get() = preferences.getString(KEY_CURRENT_COUNTRY_CODE, null)
        set(value) = preferences.edit { putString(KEY_CURRENT_COUNTRY_CODE, value) }

    var apiLocaleName: String?
        get() = preferences.getString(KEY_API_LOCALE_NAME, null)
        set(value) = preferences.edit { putString(KEY_API_LOCALE_NAME, value) }

    var selectedCountry: String?
        get() = preferences.getString(KEY_SELECTED_COUNTRY, null)
        set(value) = preferences.edit { putString(KEY_SELECTED_COUNTRY, value) }

    companion object {
        private const val KEY_CURRENT_LOCALE_CODE = "currentLocaleCode"
        private const val KEY_CURRENT_COUNTRY_CODE = "currentCountryCode"
        private const val KEY_API_LOCALE_NAME = "apiLocaleName"
        private const val KEY_SELECTED_COUNTRY = "selectedCountry"
    }
}
