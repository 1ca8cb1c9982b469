/*
 * Stores two boolean flags for the friends tooltip in the given SharedPreferences, through
 * property delegates.
 */
package com.prinelix.android.ui.screens.home.main.data

import android.content.SharedPreferences

import com.prinelix.android.utils.ext.booleanPreference
import javax.inject.Inject

class HomePreferences @Inject constructor(preferences: SharedPreferences) {

    var shouldSkipFriendsTooltip by preferences.booleanPreference()
    var isFriendsTooltipShown by preferences.booleanPreference()

    companion object
}
