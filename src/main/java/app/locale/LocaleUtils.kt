package app.locale

import app.config.LanguageConfig
import app.initializer.AppInitializer
import app.locale2.LocaleState
import app.remoteconfig.RemoteConfigManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import model.AppLocale
import java.util.Locale

internal object LocaleUtils {
    /**
     * Returns the review locale.
     * Can return null if the review language is disabled, not configured or already the current one
     */
    fun getReviewLocale(localeUtil: AppInitializer): AppLocale? =
        if (!RemoteConfigManager.isLanguageReviewEnabled()) {

            var reviewCode: String? = null

            // A missing key parses to null and a malformed value is caught below; either way there
            // is no review locale.
            try {
                val configSettings: LanguageConfig? =
                    Gson().fromJson(
                        RemoteConfigManager.getInstance().settings.remoteConfig?.a("android_review_language_settings"),
                        LanguageConfig::class.java
                    )

                reviewCode = configSettings?.getChangeLanguageAvailable()

            } catch (e: JsonSyntaxException) {
                reviewCode = null
            } catch (e: IllegalStateException) {
                reviewCode = null
            }

            // Also null when the code is empty or already the stored locale, so the current locale
            // is never reapplied.
            if (!reviewCode.isNullOrEmpty() && localeUtil.preferences.getCurrentLocaleCode2() != reviewCode) {
                AppLocale.fromCode(reviewCode)
            } else {
                null
            }


        } else {
            null
        }


    fun applyLocaleUpdate(
        vs: LocaleState,
        code: String?,
        country: String?,
        apiLocaleName: String?,
        localeUtil: AppInitializer
    ) = vs.apply {
        // Preferences are written before the state is rebuilt; the returned value is vs itself.
        localeUtil.preferences.currentLocaleCode = code
        localeUtil.preferences.currentCountryCode = country
        localeUtil.preferences.apiLocaleName = apiLocaleName
        applyLocaleSettings(
            vs,
            country,
            apiLocaleName,
            localeUtil,
        )
        recreateEvent.value = null
        restartEvent.value = null
    }

    fun applyLocaleSettings(
        localeState: LocaleState?,
        country: String?,
        apiLocaleName: String?,
        localeUtil: AppInitializer
    ): LocaleState? {

        // A null localeState is returned as null with no work done.
        return localeState?.apply {
            currentLocale = localeUtil.currentLocale()

            // selectedLocale is the other choice: EN when the current locale is not EN, otherwise
            // the country's locale.
            selectedLocale =
                if (currentLocale == AppLocale.EN) {
                    AppLocale.fromCode(country).let {
                        // we should present default locale instead of AppLocale.EN
                        if (it == AppLocale.EN) AppLocale.defaultArLocale else it
                    }
                } else {
                    AppLocale.EN
                }

            selectedLocale?.let {
                // Example: Locale("en").getDisplayName(Locale("en")) yields "English". Other
                // locales show apiLocaleName, which may be null.
                countryName.value = when (it) {
                    AppLocale.EN -> {
                        // locale name written in its own language
                        with(Locale(it.langCode)) { getDisplayName(this) }
                    }
                    else -> apiLocaleName
                }
            }
        }
    }
}
