/*
 * Exposes one boolean flag backed by the given shared preferences through a property delegate.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.preferences

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.booleanPreference
import javax.inject.Inject

class UulaFuturePreferences @Inject constructor(preferences: SharedPreferences) {

    var isUulaFutureTooltipShown by preferences.booleanPreference()
}
