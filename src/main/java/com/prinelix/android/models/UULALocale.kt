/*
 * Enumerates the supported locales and resolves a free-form string to one, with Gson reading and
 * writing each constant under its code string.
 */
package com.prinelix.android.models

import com.google.gson.annotations.SerializedName

/**
 * Locales supported by the app.
 * @property code the locale code (ex: "ar-KW")
 * @property langCode the iso639-1 code from the code property (ex: "en" for English )
 * @property countryCode the iso3166-1 alpha 2 code from the code property (ex: "us" for United States)
 * @property analyticsName the language name used for analytics
 */
enum class UULALocale(var code: String, val langCode: String, val countryCode: String, val analyticsName: String) {
    @SerializedName("en")
    EN("en", "en", "us", "English"),
    @SerializedName("ar-KW")
    AR_KW("ar-KW", "ar", "kw", "Arabic"),
    @SerializedName("ar-SA")
    AR_SA("ar-SA", "ar", "sa", "Arabic")
    ;

    companion object {
        /**
         * Chosen by matching the endpoint string against two hosts, the second case-insensitively.
         * Either match gives EN, otherwise AR_KW.
         */
        val defaultLocale = if("https://www.app.example/backend/graphqlv2".contains("10.0.2.2:5000") || "https://www.app.example/backend/graphqlv2".contains("www.staging.example", true)) EN else AR_KW
        val defaultArLocale = AR_KW

        /**
         * Tries the full code first and then the country code, both ignoring case. So "AR-sa" and
         * "sa" give AR_SA, while "ar" or null give defaultLocale.
         */
        fun fromCodeOrCountryCode(string: String?):UULALocale{
            return entries.find { it.code.equals(string, true) }
                ?: entries.find { it.countryCode.equals(string, true) }
                ?: defaultLocale
        }
    }
}
