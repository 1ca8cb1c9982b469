/*
 * Holds a SharedPreferences instance as a public property and adds no logic of its own.
 */
package com.prinelix.android.ui.screens.profile.statistics.data

import android.content.SharedPreferences
import javax.inject.Inject

class StatisticsPreferences @Inject constructor(
    val preferences: SharedPreferences,
)
