/*
 * Persists one Long value in the given SharedPreferences through the long() property delegate.
 */
package com.prinelix.android.ui.screens.streaks.main.data

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.longPreference
import javax.inject.Inject

class StreaksPreferences @Inject constructor(preferences: SharedPreferences) {

    var lastTimeFreezeBottomSheetShown: Long by preferences.longPreference()
}
