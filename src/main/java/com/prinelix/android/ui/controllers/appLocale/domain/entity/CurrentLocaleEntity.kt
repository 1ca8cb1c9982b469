/*
 * Keeps the app locale in step across saved preferences, LocaleUtil, a LocaleControllerFlow and
 * the WebView cookie store. saveLocale writes preferences, then applies and announces the change,
 * while refreshLocale reapplies from saved preferences. applyLocale sets the current and
 * alternative locales. After remote config loads, onUserUpdated chooses between a remote review
 * language, the user's own locale and a country-only update. It either saves a locale or hands the
 * decision to the caller's callback.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.entity

import android.webkit.CookieManager
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.appLocale.presentation.LocaleControllerFlow

object CurrentLocaleEntity {

    /**
     * Preferences are written before updateLocale and applyLocale run. Both flows are invoked only
     * afterwards, so observers hear of the change once it is applied.
     */
    fun LocaleControllerFlow.saveLocale(
        localeCode: String?,
        countryCode: String?,
        localeName: String?,
        localeUtil: LocaleUtil
    ) {
        localeUtil.preferences?.apply {
            this.currentLocaleCode = localeCode
            this.currentCountryCode = countryCode
            this.apiLocaleName = localeName
        }
        localeUtil.updateLocale()
        applyLocale(
            countryCode = countryCode,
            localeName = localeName,
            localeUtil = localeUtil
        )
        localeChangeFlow.tryEmit(Unit)
        localeSelectionFlow.tryEmit(null)
    }

    /**
     * Returns the remote config review language as a locale when language change isn't available
     * and that language differs from the saved locale code; null otherwise.
     */
    fun resolveRemoteLocale(
        localeUtil: LocaleUtil,
        remoteConfigController: RemoteConfigController
    ): UULALocale? {
        // An empty review language is treated like a missing one and also yields null.
        if (!remoteConfigController.isLanguageChangeAvailable()) {
            remoteConfigController.getReviewLanguage()?.takeIf { it.isNotEmpty() }?.let { remoteLang ->
                if (localeUtil.preferences?.currentLocaleCode != remoteLang) {
                    return UULALocale.fromCodeOrCountryCode(remoteLang)
                }
            }
        }
        return null
    }

    /**
     * Reapplies the stored country code and API locale name without writing preferences or
     * invoking the change and selection flows.
     */
    fun LocaleControllerFlow.refreshLocale(
        localeUtil: LocaleUtil
    ) {
        val preferences = localeUtil.preferences
        applyLocale(
            countryCode = preferences?.currentCountryCode,
            localeName = preferences?.apiLocaleName,
            localeUtil = localeUtil
        )
    }

    /**
     * Stores the UI locale and its alternative: the locale of [countryCode] (or the default Arabic
     * locale) when the UI is English, English otherwise. Publishes the alternative as the available
     * locale and sets the locale cookie.
     */
    fun LocaleControllerFlow.applyLocale(
        countryCode: String?,
        localeName: String?,
        localeUtil: LocaleUtil
    ) {
        val uiLocale = localeUtil.uulaLocale
        currentLocale = uiLocale
        // For example, an English UI with an Arabic country code yields that Arabic locale as the
        // alternative. Any non-English UI yields English.
        val countryLocale = if (uiLocale == UULALocale.EN) {
            val fromCountry = UULALocale.fromCodeOrCountryCode(countryCode)
            // An English country locale falls back to the default Arabic locale
            if (fromCountry == uiLocale) UULALocale.defaultArLocale else fromCountry
        } else UULALocale.EN

        previousLocale = countryLocale
        availableLocaleLanguageFlow.tryEmit(listOf(previousLocale))

        // The cookie carries only "en" for an English UI and "ar" for any other locale.
        val localeCode = if (currentLocale == UULALocale.EN) "en" else "ar"
        // The locales and the language flow are already set by this point, so a failed cookie
        // write leaves the locale change in place.
        try {
            CookieManager.getInstance().setCookie(
                "https://www.app.example",
                "_uula_client_locale=$localeCode"
            )
        } catch (e: Exception) {
            // Failures to set the cookie are ignored
        }
    }

    /**
     * Stores the user's language tag, then, once the remote config is loaded, reconciles the saved
     * locale with the remote config and the [user]'s locale, calling [onLocaleChanged] where the
     * user's country locale matches.
     */
    suspend fun onUserUpdated(
        remoteConfigController: RemoteConfigController,
        user: User?,
        localeUtil: LocaleUtil,
        localeFlow: LocaleControllerFlow,
        onLocaleChanged: (String) -> Unit
    ) {
        // Stored before remote config loads. A null user or user locale stores null.
        localeFlow.selectedLanguageTag = user?.locale?.localeValue
        remoteConfigController.loadRemoteConfig {
            val remoteLocale = resolveRemoteLocale(localeUtil, remoteConfigController)
            val prefs = localeUtil.preferences!!

            when {
                // Remote locale differs from the saved locale
                remoteLocale != null -> {
                    // Hands off to the caller only when the user's locale differs from the remote
                    // code but the country's locale matches it. Otherwise the remote code is saved
                    // with the stored country code and locale name.
                    if (user != null &&
                        user.locale?.localeValue != remoteLocale.code &&
                        user.country?.locale?.localeValue == remoteLocale.code
                    ) {
                        onLocaleChanged(remoteLocale.code)
                    } else {
                        localeFlow.saveLocale(
                            localeCode = remoteLocale.code,
                            countryCode = prefs.currentCountryCode,
                            localeName = prefs.apiLocaleName,
                            localeUtil = localeUtil
                        )
                    }
                }

                // User's locale differs from the saved one
                user != null &&
                        user.locale?.localeValue != prefs.currentLocaleCode -> {
                    // For example, with saved "ar", user locale "en" and changes allowed, the
                    // user's locale, country code and country locale name are all saved.
                    if (remoteConfigController.isLanguageChangeAvailable()) {
                        localeFlow.saveLocale(
                            localeCode = user.locale?.localeValue,
                            countryCode = user.country?.code,
                            localeName = user.country?.locale?.name,
                            localeUtil = localeUtil
                        )
                    } else {
                        // With changes disabled nothing is saved. The callback fires with the
                        // saved code only when the user's country locale equals it.
                        if (user.country?.locale?.localeValue == prefs.currentLocaleCode) {
                            onLocaleChanged(prefs.currentLocaleCode.orEmpty())
                        }
                    }
                }

                // Same locale but a country change may have occurred
                else ->
                    user?.country?.let { country ->
                        country.locale?.also { countryLocale ->
                            localeUtil.preferences?.apply {
                                // Written directly rather than through saveLocale, so
                                // localeChangeFlow is not invoked. A country without a locale
                                // changes nothing.
                                currentCountryCode = country.code
                                apiLocaleName = countryLocale.name
                            }
                            // After this branch the selection flow is invoked in every case, even
                            // when the user or the country is null.
                            localeFlow.refreshLocale(localeUtil)
                        }
                    }.also {
                        // Notify locale selection observers
                        localeFlow.localeSelectionFlow.tryEmit(null)
                    }
            }
        }
    }
}
