package app.greeting

import android.content.SharedPreferences
import app.common2.BooleanPreference
import kotlin.reflect.KProperty

class GreetingPrefs(preferences: SharedPreferences) {
    /**
     * Backed by SharedPreferences under the property's name. Reads false until something sets it.
     */
    var isGreetingFinished: Boolean by BooleanPreference(preferences, KProperty<*>::name, false)
}
