/*
 * A suspend callback that passes a position integer straight to the activity's setOrientation.
 */
package com.prinelix.android.ui.activity.main.presentation

internal class MainActivitySetupPositionHandler(
    private val activity: MainActivity,
) : suspend (Int) -> Unit {

    override suspend operator fun invoke(position: Int) {
        activity.setOrientation(position)
    }
}
