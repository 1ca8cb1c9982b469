/*
 * Keeps the goals screen's persisted values in SharedPreferences through delegated properties.
 * Each read or write of a property goes through the string, int or boolean delegate extension.
 */
package com.prinelix.android.ui.screens.goals.main.data

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.boolean
import com.prinelix.android.utils.ext.int
import com.prinelix.android.utils.ext.string
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class GoalsPreferences @Inject constructor(preferences: SharedPreferences) {
    var date by preferences.string()

    var ticketsEarned by preferences.int()

    var goalsStateJson by preferences.string()

    var currentTutorialStep by preferences.int()

    var isTabTooltipShown by preferences.boolean()

    internal val dateFormatter = DateTimeFormatter.ISO_ORDINAL_DATE
}
