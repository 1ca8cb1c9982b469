package app.greeting

import android.content.SharedPreferences
import app.common2.BooleanPreference
import app.common2.PreferenceKey

class GreetingPrefs(preferences: SharedPreferences) {
    /**
     * Backed by SharedPreferences under GREETING_FINISHED. Reads false until something sets it.
     */
    var isGreetingFinished: Boolean by BooleanPreference(preferences, PreferenceKey.GREETING_FINISHED, false)
}
