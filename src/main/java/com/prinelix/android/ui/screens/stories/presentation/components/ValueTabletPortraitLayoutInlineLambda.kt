/*
 * Builds one pass of constraint-layout content for a story value on tablet portrait. It draws the
 * card through the supplied content lambda, then emits a Box constrained against that card, and
 * puts the value text inside when showText is set. The card and text references come from
 * constrainedReferences, and the text's constrain block is remembered per card. The scope's
 * helpersHashCode is sampled first and compared at the end, so onScopeChanged is queued only when
 * this pass altered the scope's helpers.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.arch.presentation.fileViewer.constrainedReferences
import com.prinelix.android.arch.presentation.fileViewer.disposeComposer
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem

class ValueTabletPortraitLayoutInlineLambda(
    val state: MutableState<Unit>,
    val content: ComposableLambdaImpl,
    val scope: ConstraintLayoutScope,
    val value: StoryMediaDigestItem.Value,
    val onScopeChanged: () -> Unit,
    val showText: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; the earlier output then stays as it was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        state.value = Unit
        // Sampled before any reference or constraint is declared, so the check at the end sees
        // only changes made by this pass.
        val previousHelpersHashCode = scope.helpersHashCode
        val (card, text) = constrainedReferences(scope, composer, -417304737)

        content.invoke(
            scope.cardModifier(card, composer, 0),
            composer,
            0,
        )

        composer.startReplaceGroup(5004770)
        // The constrain block captures card, so it is rebuilt only when card changes or nothing is
        // remembered yet. Otherwise constrainAs gets the same instance as before.
        val cardChanged = composer.changed(card)
        var constrainBlock = composer.rememberedValue()
        if (cardChanged || constrainBlock == Composer.Empty) {
            constrainBlock = ValueTabletPortraitReferenceConstraints(card)
            composer.updateRememberedValue(constrainBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val textConstraints = constrainBlock as ConstrainScope.() -> Unit
        composer.endReplaceGroup()
        val textModifier = with(scope) { Modifier.constrainAs(text, textConstraints) }

        // Box node holding the value text
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(textModifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new ComposeUiNode is created from the factory; on recomposition
        // the existing node is reused and only the properties below are written.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the value remembered
        // at this slot.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            androidx.compose.animation.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(1440141325)
        // With showText false the Box is still emitted and constrained, just empty. The text takes
        // 0.6 of the Box width, so a 500 px Box gives it 300 px.
        if (showText) {
            ValueText(
                0,
                composer,
                with(BoxScopeInstance) { Modifier.align(Alignment.Companion.f) }.fillMaxWidth(0.6f),
                value.value,
            )
        }

        disposeComposer(composer)
        // A different hash means the content changed the scope's helpers. onScopeChanged then runs
        // as a side effect after the composition is applied, not during it.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            composer.recordSideEffect(onScopeChanged)
        }
    }
}
