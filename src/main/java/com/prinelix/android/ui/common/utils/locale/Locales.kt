/*
 * Holds the fixed locale lists the app reads; the tiers of an earlier version stand in LocaleTiers.
 */
package com.prinelix.android.ui.common.utils.locale

object Locales {
    /**
     * LocaleUtil compares these codes with Locale.language to choose right-to-left layout.
     */
    val rtlLanguages = lazy { setOf("ar", "he", "iw", "fa", "ur") }

    /**
     * Languages whose dates use a format's Arabic pattern.
     */
    val arabicLanguages = setOf("ar")
}
