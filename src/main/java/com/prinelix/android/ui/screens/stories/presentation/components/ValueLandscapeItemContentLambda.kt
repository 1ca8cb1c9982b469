/*
 * Composable body that lays out one value item in landscape inside a ConstraintLayout. It records
 * the scope's b value and gets two references from constrainedReferences. The caller's content
 * gets a modifier tied to the first reference, and a Box is constrained through the second. When
 * showMedia is true, the item's value text is drawn inside that Box. onLayoutChanged is scheduled
 * as a SideEffect only when b changed during this composition.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.arch.presentation.fileViewer.constrainedReferences
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem

class ValueLandscapeItemContentLambda(
    private val recomposeState: MutableState<Unit>,
    private val content: @Composable (Modifier) -> Unit,
    private val layoutScope: ConstraintLayoutScope,
    private val item: StoryMediaDigestItem.Value,
    private val onLayoutChanged: () -> Unit,
    private val showMedia: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        recomposeState.value = Unit
        val previousHash = layoutScope.b
        // parent feeds both the content modifier and the constrain lambda; helper is the reference
        // the Box itself is bound to through layoutScope.i.
        val (parent, helper) = constrainedReferences(layoutScope)

        val modifier = valueLandscapeContentModifier(layoutScope, true, parent)

        content(modifier)

        val rawModifier = Modifier.Companion.p
        // Keyed on parent, so the same constrain lambda instance is reused across recompositions
        // until that reference changes.
        val constrainFn = remember(parent) {
            ValueLandscapeConstrainLambda(parent)
        }
        val constrainedModifier = layoutScope.i(
            rawModifier,
            helper,
            constrainFn
        )

        Box(
            modifier = constrainedModifier,
            contentAlignment = Alignment.Companion.b,
            propagateMinConstraints = false
        ) {
            val boxScope: BoxScopeInstance = BoxScopeInstance.a
            // With showMedia false the Box is still laid out and constrained but stays empty.
            if (showMedia) {
                ValueText(
                    modifier = SizeKt.e(
                        boxScope.b(
                            rawModifier,
                            Alignment.Companion.f
                        ),
                        0.6f
                    ),
                    text = item.value
                )
            }
        }
        // Run the callback after composition if the scope changed while composing
        if (layoutScope.b != previousHash) {
            SideEffect(onLayoutChanged)
        }
    }
}
