/*
 * The locale tiers of Locales, as an earlier version of the app had them: they pair locales
 * (RU, EN_GB, VI, ...) and a Country enum that this version's UULALocale and models no longer have,
 * and nothing reads them. Kept apart from Locales, outside the build (README).
 */
package com.prinelix.android.ui.common.utils.locale

import com.prinelix.android.models.UULALocale

object LocaleTiers {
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
}
