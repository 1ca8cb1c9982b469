/*
 * Composable lambda that builds two Box nodes inside a ConstraintLayoutScope: the start box holds
 * startContent and the end box holds endContent. Each box first gets a constrainAs modifier built
 * from a cached constraint block and then padding derived from offsetDp and gapDp. After that its
 * node is created or reused, and its policy, locals, key hash and modifier are applied in that
 * order. The end block depends on startRef and edgePosition, so it is rebuilt when either of them
 * changes. The value of layoutScope.b is compared before and after the two boxes are built to
 * decide whether onDismiss goes to composer.j.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.animation.a_2
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.arch.presentation.fileViewer.constrainedReferences

class AnchorEdgeEndInlined5(
    private val unitState: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val offsetDp: Float,
    private val gapDp: Float,
    private val edgePosition: EdgePosition,
    private val startContent: ComposableLambdaImpl,
    private val endContent: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The early return, after composer.m(), happens only when the low two bits of changed
        // equal 2 and composer.d() is true; any other flag value runs the full body.
        if ((changed and 3) == 2 && composer.d()) {
            composer.m()
            return
        }
        unitState.value = Unit
        // Remembered so a change of the helpers can be reported after composition
        val previousHelpersHash = layoutScope.b
        // Two references are destructured from the result: the first constrains the start box and
        // the second constrains the end box.
        val references = constrainedReferences(layoutScope, composer, 298346243)
        val startRef: ConstrainedLayoutReference = references.component1()
        val endRef: ConstrainedLayoutReference = references.component2()

        composer.r(1849434622)
        var cachedStartBlock = composer.I()
        // The start block takes no inputs here, so it is created and stored through composer.C
        // only when composer.I() returns Composer.Companion.a; on later passes the stored block is
        // read back.
        if (cachedStartBlock == Composer.Companion.a) {
            cachedStartBlock = AnchorEdgeEndConstrain111
            composer.C(cachedStartBlock)
        }
        val startConstrainBlock = cachedStartBlock as (ConstrainScope) -> Unit
        composer.o()
        val modifier: Modifier = with(layoutScope) {
            Modifier.constrainAs(startRef, startConstrainBlock)
        }
        // Only one side of the start box is padded, by twice the size of the offset: offsetDp = -4
        // gives top 8dp and bottom 0dp, offsetDp = 3 gives top 0dp and bottom 6dp, and 0 pads
        // neither side.
        val paddingModifier: Modifier = modifier.padding(
            top = (if (offsetDp.compareTo(0f) < 0) -2 * offsetDp else 0f).dp,
            bottom = (if (offsetDp.compareTo(0f) > 0) offsetDp * 2 else 0f).dp,
        )
        val contentAlignment = Alignment.Companion.b

        // Box node holding the start content
        val startPolicy = BoxKt.d(contentAlignment, false)
        // The hash, the locals and the modifier are all read from the composer before the node is
        // started below.
        val startKeyHash = composer.e().hashCode()
        val startLocals = composer.g()
        val startModifier = ComposedModifierKt.d(composer, paddingModifier)
        val createNode = ComposeUiNode.Companion.b
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        // composer.w() decides between creating a new node from createNode and calling
        // composer.h(); the same updaters run in both cases.
        if (composer.w()) {
            composer.M(createNode)
        } else {
            composer.h()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(composer, startPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        Updater.b(composer, startLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.i
        // The key hash is written when composer.w() is true or when composer.I() differs from it,
        // so an unchanged hash on a later pass is not set again.
        if (composer.w() || composer.I() != startKeyHash) {
            a_2.z(startKeyHash, composer, startKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composer, startModifier, setModifier)
        // startContent runs after the node's updaters and before composer.i(), with 0 as its
        // changed flags.
        startContent.invoke(composer, 0)
        composer.i()

        // The end box's vertical padding is offsetSpacing(offsetDp) plus gapDp; if offsetSpacing
        // returned 4 and gapDp were 8, top and bottom would each get 12dp.
        val spaceDp: Float = offsetSpacing(offsetDp)
        val paddingSize: Float = spaceDp + gapDp
        composer.r(-1633490746)
        val refChanged = composer.q(startRef)
        val position = edgePosition
        // This uses plain or rather than ||, so composer.q runs for both startRef and position on
        // every pass, even when the first call already reports a change.
        val inputsChanged = refChanged or composer.q(position)
        var cachedEndBlock = composer.I()
        // A new end block that captures the current startRef and position replaces the stored one
        // when either input changed or when nothing is stored yet.
        if (inputsChanged || cachedEndBlock == Composer.Companion.a) {
            cachedEndBlock = AnchorEdgeEndConstrain131(startRef, position)
            composer.C(cachedEndBlock)
        }
        val endConstrainBlock = cachedEndBlock as (ConstrainScope) -> Unit
        composer.o()
        val modifier2: Modifier = with(layoutScope) {
            Modifier.constrainAs(endRef, endConstrainBlock)
        }
        // Unlike the start box, the end box is padded equally on top and bottom.
        val paddingModifier2: Modifier = modifier2.padding(
            top = paddingSize.dp,
            bottom = paddingSize.dp
        )

        // Box node holding the end content
        val endPolicy = BoxKt.d(contentAlignment, false)
        val endKeyHash = composer.e().hashCode()
        val endLocals = composer.g()
        val endModifier = ComposedModifierKt.d(composer, paddingModifier2)
        if (composer.y() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.l()
        if (composer.w()) {
            composer.M(createNode)
        } else {
            composer.h()
        }
        // The end box reuses createNode and the setter values read for the start box; only its own
        // policy, locals, hash and modifier differ.
        Updater.b(composer, endPolicy, setMeasurePolicy)
        Updater.b(composer, endLocals, setLocals)
        if (composer.w() || composer.I() != endKeyHash) {
            a_2.z(endKeyHash, composer, endKeyHash, setKeyHash)
        }
        Updater.b(composer, endModifier, setModifier)
        endContent.invoke(composer, 0)
        composer.i()
        composer.o()
        // onDismiss is passed to composer.j only when building the two boxes changed
        // layoutScope.b; otherwise the call is skipped.
        if (layoutScope.b != previousHelpersHash) {
            composer.j(onDismiss)
        }
    }
}
