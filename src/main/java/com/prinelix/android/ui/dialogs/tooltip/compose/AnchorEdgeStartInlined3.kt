/*
 * Callback that negates the boolean state each time it runs, so two calls restore the original
 * value, and then sets dsl.E to true.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class AnchorEdgeStartInlined3(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke(): Unit {
        state.value = !state.value
        dsl.E = true
    }
}
