/*
 * Keeps the goals screen's persisted values in SharedPreferences through delegated properties.
 * Each read or write of a property goes through the string, int or boolean delegate extension.
 */
package com.prinelix.android.ui.screens.goals.main.data

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.BooleanPreference
import com.prinelix.android.utils.ext.booleanPreference
import com.prinelix.android.utils.ext.intPreference
import com.prinelix.android.utils.ext.stringPreference
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.reflect.KProperty

class GoalsPreferences @Inject constructor(preferences: SharedPreferences) {
    var date by preferences.stringPreference()

    var ticketsEarned by preferences.intPreference()

    var goalsStateJson by preferences.stringPreference()

    var currentTutorialStep by preferences.intPreference()

    var isTabTooltipShown by preferences.booleanPreference()

    /** True until the goals tutorial has been finished once. */
    var isTutorialEnabled by BooleanPreference(preferences, KProperty<*>::name, true)

    internal val dateFormatter = DateTimeFormatter.ISO_ORDINAL_DATE
}
