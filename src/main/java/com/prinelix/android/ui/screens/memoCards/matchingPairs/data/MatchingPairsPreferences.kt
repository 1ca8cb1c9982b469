/*
 * Keeps the matching-pairs tutorial-completed flag as a boolean delegated to the given
 * SharedPreferences.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.data

import android.content.SharedPreferences
import com.prinelix.android.utils.ext.booleanPreference
import javax.inject.Inject

class MatchingPairsPreferences @Inject constructor(preferences: SharedPreferences) {
    var isTutorialCompleted: Boolean by preferences.booleanPreference()
}
