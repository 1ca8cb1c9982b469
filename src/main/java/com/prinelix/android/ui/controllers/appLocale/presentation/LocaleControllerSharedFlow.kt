/*
 * Read-only view of the locale flows given to consumers; the owning flow holder fills these
 * lateinit fields, and reading one before then throws.
 */
package com.prinelix.android.ui.controllers.appLocale.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.UULALocale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

class LocaleControllerSharedFlow : CommonControllerSharedFlow() {
    lateinit var availableLocales: Flow<List<UULALocale>>
    lateinit var localeChanges: SharedFlow<Unit>
    lateinit var localeSelections: SharedFlow<UULALocale?>
}
