/*
 * Keeps the greeting-finished flag in SharedPreferences through the boolean property delegate.
 */
package com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.booleanPreference
import javax.inject.Inject

class GreetingPreferences @Inject constructor(preferences: SharedPreferences) {

  var greetingFinished by preferences.booleanPreference()
}
