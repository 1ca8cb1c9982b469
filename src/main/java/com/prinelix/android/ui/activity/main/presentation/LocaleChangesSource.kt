/*
 * Exposes locale change events as a Flow of Unit, or an empty flow that completes at once when no
 * shared flow was given.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.appLocale.presentation.LocaleControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class LocaleChangesSource(private val localeSharedFlow: LocaleControllerSharedFlow?) {

    operator fun invoke(): Flow<Unit> {
        return localeSharedFlow?.localeChanges ?: emptyFlow()
    }
}
