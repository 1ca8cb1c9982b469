/*
 * Holds the fixed locale lists the app groups into tiers, each built lazily on first access.
 * Secondary and tertiary entries pair a UULALocale with a Country, so one locale can map to
 * several countries, as FR does for FR and CA.
 */
package com.prinelix.android.ui.common.utils.locale

import com.prinelix.android.models.UULALocale

object Locales {
    val primaryLocales = lazy { listOf(UULALocale.RU, UULALocale.EN) }

    val secondaryLocales = lazy {
        listOf(
            UULALocale.EN_GB to Country.UK,
            UULALocale.VI to Country.VIETNAM
        )
    }

    val tertiaryLocales = lazy {
        listOf(
            UULALocale.BR to Country.PT,
            UULALocale.FR to Country.FR,
            UULALocale.FR to Country.CA,
            UULALocale.KK to Country.KZ,
            UULALocale.KY to Country.KG,
            UULALocale.ES to Country.ES,
            UULALocale.UA to Country.UA,
            UULALocale.UZ to Country.UZ,
            UULALocale.JA to Country.JP,
            UULALocale.HY to Country.AM,
            UULALocale.AZ to Country.AZ
        )
    }

    val fallbackLocales = lazy { defaultLocale }

    /**
     * Order is primary locales, then the locale half of each secondary pair, then the fallback
     * entries. Tertiary locales never appear here, and duplicates are kept because a plain list is
     * built.
     */
    val displayLocales = lazy {
        buildList {
            addAll(primaryLocales.value)
            addAll(secondaryLocales.value.map { it.first })
            addAll(fallbackLocales.value)
        }
    }

    /**
     * LocaleUtil compares these codes with Locale.language to choose right-to-left layout.
     */
    val rtlLanguages = lazy { setOf("ka", "ar") }

    /**
     * Languages whose dates use a format's Arabic pattern.
     */
    val arabicLanguages = setOf("ar")
}
