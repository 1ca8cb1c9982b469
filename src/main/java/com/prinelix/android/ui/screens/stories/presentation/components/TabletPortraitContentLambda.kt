/*
 * Composable body for a ConstraintLayout child. It writes the shared state, calls l() on the
 * scope, and gives the wrapped content a modifier built by tabletPortraitContentModifier.
 * onLayoutChanged is scheduled only when the scope's b value differs from its value at the start.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

class TabletPortraitContentLambda(
    private val recomposeState: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val content: @Composable (Modifier) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        recomposeState.value = Unit
        // Taken before l() and the content run, so the later comparison sees any change made
        // during this composition.
        val previousHash = layoutScope.b
        layoutScope.l()
        val modifier = tabletPortraitContentModifier(layoutScope, null)
        content(modifier)
        // Run the callback after composition if the scope changed while composing
        if (layoutScope.b != previousHash) {
            SideEffect(onLayoutChanged)
        }
    }
}
