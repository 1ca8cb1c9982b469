/*
 * Locale helpers used by LocaleUpdateTask. getReviewLocale reads a review language from remote
 * config JSON. applyLocaleUpdate persists a new locale code, country and API locale name to
 * localeUtil.preferences and then derives the LocaleState fields, while applyLocaleSettings
 * performs that derivation alone. The derivation reads the locale code back from preferences, so
 * preferences must be written before it runs.
 */
package app.locale

import app.config.LanguageConfig
import app.locale2.LocaleState
import app.remoteconfig.RemoteConfigManager
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import model.AppLocale
import java.util.Locale

internal object LocaleUtils {
    /**
     * Returns the review locale.
     * Can return null if the review language is disabled, not configured or already the current one
     */
    fun getReviewLocale(localeUtil: LocaleUtil): AppLocale? =
        if (!RemoteConfigManager.isLanguageReviewEnabled()) {

            // Reached only when isLanguageReviewEnabled returns false; otherwise the result is
            // null without reading preferences.
            var reviewCode: String? = null

            // A null remoteConfig makes Gson return null, so reviewCode stays null.
            // JsonSyntaxException and IllegalStateException are caught and also leave it null.
            try {
                val configSettings: LanguageConfig? =
                    Gson().fromJson(
                        RemoteConfigManager.getInstance().settings.remoteConfig?.getString("android_review_language_settings"),
                        LanguageConfig::class.java
                    )

                reviewCode = configSettings?.defaultLanguage

            } catch (e: JsonSyntaxException) {
                reviewCode = null
            } catch (e: IllegalStateException) {
                reviewCode = null
            }

            // An empty code, or one equal to the stored locale code, gives null, so a review
            // locale is returned only when it would change the stored code.
            if (!reviewCode.isNullOrEmpty() && localeUtil.preferences!!.currentLocaleCode != reviewCode) {
                AppLocale.parse(reviewCode)
            } else {
                null
            }


        } else {
            null
        }


    /**
     * Returns vs after writing preferences and deriving its fields, then posts both recreateEvent
     * and restartEvent once the state is consistent.
     */
    fun applyLocaleUpdate(
        vs: LocaleState,
        code: String?,
        country: String?,
        apiLocaleName: String?,
        localeUtil: LocaleUtil
    ) = vs.apply {
        // Written before applyLocaleSettings because it reads currentLocaleCode back from
        // preferences; reversing the order would derive state from the old code.
        localeUtil.preferences!!.currentLocaleCode = code
        localeUtil.preferences!!.currentCountryCode = country
        localeUtil.preferences!!.apiLocaleName = apiLocaleName
        applyLocaleSettings(
            vs,
            country,
            apiLocaleName,
            localeUtil,
        )
        recreateEvent.value = null
        restartEvent.value = null
    }

    /**
     * A null localeState returns null without touching preferences. Otherwise currentLocale comes
     * from the stored code and selectedLocale is the other choice offered: EN when current is
     * anything else, or the country's locale when current is EN.
     */
    fun applyLocaleSettings(
        localeState: LocaleState?,
        country: String?,
        apiLocaleName: String?,
        localeUtil: LocaleUtil
    ): LocaleState? {

        return localeState?.apply {
            // The current locale as parsed from the stored locale code.
            currentLocale = AppLocale.parse(localeUtil.preferences!!.currentLocaleCode)

            selectedLocale =
                if (currentLocale == AppLocale.EN) {
                    // E.g. current EN with a country that parses to EN gives defaultArLocale
                    // rather than EN again.
                    AppLocale.parse(country).let {
                        // we should present default locale instead of AppLocale.EN
                        if (it == AppLocale.EN) AppLocale.defaultArLocale else it
                    }
                } else {
                    AppLocale.EN
                }

            // If selectedLocale is null, localeName keeps its previous value.
            selectedLocale?.let {
                // For EN the name comes from java.util.Locale in its own language, e.g. a langCode
                // of en gives English; any other locale shows the apiLocaleName passed in.
                localeName.value = when (it) {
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
