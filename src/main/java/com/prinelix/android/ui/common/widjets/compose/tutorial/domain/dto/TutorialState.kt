/*
 * Bundles one tutorial step's highlighted target with an optional tooltip; the overlay shows a
 * tooltip only when one is present.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

/**
 * Represents the state of a tutorial step.
 */
@Immutable
data class TutorialState(
    val target: TutorialTarget,
    val tooltip: TutorialTooltipState?
) {
    /**
     * Builds a step with no tooltip and no window bounds.
     */
    constructor(target: RoundRect) : this(
        TutorialTarget(target, null),
        tooltip = null
    )

    constructor(target: Pair<RoundRect, Rect>, tooltip: TutorialTooltipState) : this(
        TutorialTarget(target),
        tooltip = tooltip
    )

    companion object
}
