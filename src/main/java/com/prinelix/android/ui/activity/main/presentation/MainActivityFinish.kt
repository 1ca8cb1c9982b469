/*
 * Finishes the activity when invoked; the Unit argument is ignored.
 */
package com.prinelix.android.ui.activity.main.presentation

internal class MainActivityFinish(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(unit: Unit) = activity.finish()
}
