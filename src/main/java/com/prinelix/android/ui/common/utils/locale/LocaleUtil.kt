/*
 * Reads the stored locale codes from AppLocalePreferences and derives from them the app's
 * UULALocale, a java Locale, a layout direction and Resources for that locale. The constructor
 * runs updateLocale() once. Call it again after the preferences change so the derived values
 * follow.
 */
package com.prinelix.android.ui.common.utils.locale

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.prinelix.android.arch.presentation.AppLocalePreferences
import com.prinelix.android.arch.utils.ext.createLocalizedContext
import com.prinelix.android.models.UULALocale
import java.util.Locale
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class LocaleUtil @Inject constructor(
    val preferences: AppLocalePreferences?,
    @ApplicationContext protected val appContext: Context?
) {
    lateinit var uulaLocale: UULALocale
        private set
    lateinit var locale: Locale
        private set
    protected lateinit var resources: Resources

    /** The localized resources set by the last updateLocale. */
    val res: Resources get() = resources

    /** The application context this util was created with. */
    val context: Context get() = appContext!!

    // Initialized before init, so updateLocale() during construction sets the values that stay.
    var isLanguageSupported = true
    var layoutDirection = View.LAYOUT_DIRECTION_RTL

    init {
        updateLocale()
    }

    open fun updateLocale() {
        // preferences and appContext are dereferenced with !!, so a subclass that passes null for
        // them must override this method.
        uulaLocale = UULALocale.fromCodeOrCountryCode(preferences!!.currentLocaleCode)
        // A null stored country code gives a Locale with only a language.
        locale = Locale(uulaLocale.langCode, preferences.currentCountryCode ?: "")
        isLanguageSupported = Locales.rtlLanguages.value.contains(locale.language)
        // Layout is RTL only when the language is in Locales.rtlLanguages. Every other language
        // gives LTR.
        layoutDirection =
            if (isLanguageSupported) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val localizedContext = appContext!!.createLocalizedContext(locale)
        resources = localizedContext.resources
    }
}
