/*
 * Placement block returned from measure. It calls the measurer's performLayout with the children
 * and the placeables map filled during that measure, so it must run after measuring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class StoryMediaImagePlacement(
    val measurer: Measurer2,
    val list: List<Measurable>,
    val map: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(list, map)
        }
    }
}
