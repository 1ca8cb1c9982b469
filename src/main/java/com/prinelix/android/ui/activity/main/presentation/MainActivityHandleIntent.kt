/*
 * Re-runs intent handling on the intent the activity currently holds; the Unit argument is
 * ignored.
 */
package com.prinelix.android.ui.activity.main.presentation

internal class MainActivityHandleIntent(
    private val activity: MainActivity,
) {
    suspend fun invoke(unit: Unit) {
        activity.handleIntent(activity.intent)
    }
}
