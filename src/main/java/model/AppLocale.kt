/*
 * Lists the app's locales with their language and country codes and maps a string to one of them.
 */
package model

import com.google.gson.annotations.SerializedName

enum class AppLocale(var code: String, val langCode: String, val countryCode: String) {
    @SerializedName("en")
    EN("en", "en", "us"),

    @SerializedName("ar-KW")
    AR_KW("ar-KW", "ar", "kw"),

    @SerializedName("ar")
    AR("ar", "ar", "sa");

    companion object {

        private val defaultLocale = EN

        val defaultArLocale = AR_KW

        fun parse(s: String?): AppLocale {
            // Ignoring case, tries the code, then the country code. For example "KW" gives AR_KW,
            // while null or an unknown string gives EN.
            return values().firstOrNull { it.code.equals(s, true) }
                ?: values().firstOrNull { it.countryCode.equals(s, true) } ?: defaultLocale
        }
    }
}
