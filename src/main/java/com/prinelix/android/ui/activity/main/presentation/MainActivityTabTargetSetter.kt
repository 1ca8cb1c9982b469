/*
 * Serves as a layout callback that records a tab's on-screen target in MainActivity's view model.
 * Mode 0 sets the goals tab target; any other mode sets the Uula future tab target.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.arch.utils.ext.getLocalBounds
import com.prinelix.android.arch.utils.ext.getLocalRoundRect
import com.prinelix.android.ui.common.widjets.compose.Radius

class MainActivityTabTargetSetter(
    val activity: MainActivity,
    val mode: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val viewModel = activity.viewModel
        val roundRect = coordinates.getLocalRoundRect(Radius.RADIUS_NONE)
            .let {
                // Both edges move up by topInset. For example, top 120 and bottom 180 with an
                // inset of 40 give 80 and 140. The bounds from getLocalBounds are left unshifted.
                it.copy(
                    top = it.top - activity.topInset,
                    bottom = it.bottom - activity.topInset
                )
            }
        val bounds = coordinates.getLocalBounds()
        when (mode) {
            0 -> viewModel.setGoalsTabTarget(roundRect, bounds)
            else -> viewModel.setUulaFutureTabTarget(roundRect, bounds)
        }
    }
}
