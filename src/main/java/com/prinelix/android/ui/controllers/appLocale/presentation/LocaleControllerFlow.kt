/*
 * Holds one controller's locale state: sticky flows for the available locales and the current
 * selection, an event flow for change notices, and plain fields for the selected tag and the
 * current and previous locales. The shared view reuses these flows, and only the available-locales
 * list is restored through the saved state handle.
 */
package com.prinelix.android.ui.controllers.appLocale.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.restoreSharedFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.UULALocale

class LocaleControllerFlow(handle: SavedStateHandle) : CommonControllerFlow<LocaleControllerSharedFlow>() {

    val availableLocaleLanguageFlow = createStickyFlow<List<UULALocale>>()

    // Flow to notify about changes
    val localeChangeFlow = createEventFlow<Unit>()

    val localeSelectionFlow = createStickyFlow<UULALocale?>()

    var selectedLanguageTag: String? = null

    override val sharedFlow: LocaleControllerSharedFlow =
        LocaleControllerSharedFlow().apply {
            availableLocales = restoreSharedFlow(
                handle,
                availableLocaleLanguageFlow,
                "availableLocaleLanguage"
            )
            localeChanges = localeChangeFlow
            localeSelections = localeSelectionFlow
        }

    /**
     * Both start as the default locale, so they stay equal until code elsewhere assigns one.
     */
    var currentLocale: UULALocale = UULALocale.defaultLocale
    var previousLocale: UULALocale = UULALocale.defaultLocale

}
