/*
 * Builds the constraints for a practice button as a reusable ConstrainScope lambda. It places the
 * button after a reference element, spaced by the button size's text gap, and bounds it by the
 * parent end.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeButtonSize

/**
 * Implementing the function type (ConstrainScope) -> Unit lets an instance be passed wherever a
 * constraint block is expected.
 */
class PracticeButtonConstraint(
    val reference: ConstrainedLayoutReference,
    val buttonSize: PracticeButtonSize,
    val alignEnd: Boolean,
    val variant: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Every value of variant, 0 or otherwise, applies the same links and bias.
        when (variant) {
            0 -> {
                scope.start.linkTo(reference.end, buttonSize.textSpaceStart)
                scope.end.linkTo(scope.parent.end, spacing)
                // With both start and end linked, horizontalBias decides where the leftover space
                // goes. A value of 1f pushes the button against the parent end, and 0f keeps it
                // beside the reference. For example, with 40dp of slack, bias 1 shifts it the full
                // 40dp.
                val bias = if (alignEnd) 1f else 0f
                scope.horizontalBias = bias
            }
            else -> {
                scope.start.linkTo(reference.end, buttonSize.textSpaceStart)
                scope.end.linkTo(scope.parent.end, spacing)
                val bias = if (alignEnd) 1f else 0f
                scope.horizontalBias = bias
            }
        }
    }
}
