/*
 * Holds the rounded shapes a tutorial step cuts out of the scrim, plus an optional bounds
 * rectangle used to place the tooltip. Every secondary constructor reduces to the primary one with
 * a one-element list. The shapes are what the scrim draws and hit-tests, while the bounds feed the
 * arrow bias and the tooltip anchor. isEmpty is also true for an empty list, because all holds
 * when there are no elements, so such a target hides the tutorial.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.layout.LayoutCoordinates

import com.prinelix.android.arch.utils.ext.getBoundsInWindow
import com.prinelix.android.arch.utils.ext.getRoundRectInWindow
import com.prinelix.android.ui.common.widjets.compose.Radius

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Represents the rounded rectangle targets of a tutorial step.
 *
 * @param targetsInRoot Represents the shape and position of the targets within the root layout.
 * @param targetInWindow The target's bounds within the window, if known.
 */
@Immutable
data class TutorialTarget(
    val targetsInRoot: ImmutableList<RoundRect>,
    val targetInWindow: Rect?
) {
    /**
     * Represents a single rect target of a tutorial step.
     *
     * @param targetInRoot Represents the shape and position of the target within the root layout.
     * @param targetInWindow The target's bounds within the window, if known.
     */
    constructor(targetInRoot: RoundRect, targetInWindow: Rect?) : this(
        targetsInRoot = persistentListOf(targetInRoot),
        targetInWindow = targetInWindow
    )

    /**
     * Constructs a [TutorialTarget] using a [LayoutCoordinates] object and a [Radius].
     *
     * @param coordinates The layout coordinates from which the target's position is derived.
     * @param radius The radius used when generating the [TutorialTarget].
     */
    constructor(coordinates: LayoutCoordinates, radius: Radius) : this(
        targetInRoot = coordinates.getRoundRectInWindow(radius),
        targetInWindow = coordinates.getBoundsInWindow()
    )

    /**
     * Takes the shape from first and the bounds from second, matching the Pair constructor of
     * TutorialState.
     */
    constructor(target: Pair<RoundRect, Rect>) : this(
        targetInRoot = target.first,
        targetInWindow = target.second
    )

    /**
     * Returns true when none of the targets has a positive area.
     */
    fun isEmpty() = targetsInRoot.all {
        (it.left >= it.right) || (it.top >= it.bottom)
    }

    companion object
}
