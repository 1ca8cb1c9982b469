/*
 * Switches the app to a locale and returns a context built from the updated configuration, after
 * setting AppCompat application locales, the JVM default and the resources configuration.
 */
package com.prinelix.android.arch.utils.ext

import android.content.Context
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

fun Context.createLocalizedContext(locale: Locale): Context {
    val resources = resources
    val config = resources.configuration
    // Returns the receiver unchanged when the first configured locale already equals the target.
    if (config != null && config.locales[0] == locale) return this

    val appLocale = LocaleListCompat.forLanguageTags(locale.toLanguageTag())
    AppCompatDelegate.setApplicationLocales(appLocale)

    Locale.setDefault(locale)
    Locale.setDefault(locale)

    val newConfig = resources.configuration
    newConfig.setLocales(LocaleList(locale))
    newConfig.setLayoutDirection(locale)

    resources.updateConfiguration(newConfig, resources.displayMetrics)
    return createConfigurationContext(newConfig)
}
