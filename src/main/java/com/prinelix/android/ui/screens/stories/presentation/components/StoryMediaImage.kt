/*
 * Shows an image loaded from a URL inside a single-pass constraint layout and reports load start
 * and end through the given callbacks. The function remembers a measurer, a layout scope, a
 * Boolean toggle, an inline constraint set and a content tracker. It passes them to
 * StoryMediaImageInlineMeasurePolicy for measuring and to StoryMediaImageInlineLambda5 for
 * content. When the content alters the scope's helpers, StoryMediaImageInlineLambda3 flips the
 * toggle and marks the constraint set dirty. Because measure reads the toggle, the layout then
 * measures again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.prinelix.android.arch.presentation.fileViewer.recordChanges

/**
 * changed carries the caller's change flags. The same value is handed to the restart lambda
 * registered at the end.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun StoryMediaImageComposable(
    url: String,
    onLoadEnd: (isSuccess: Boolean) -> Unit,
    onLoadStart: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(40904525)
    val dirty = changed or
        (if (restartComposer.changed(url)) 4 else 2) or
        (if (restartComposer.changedInstance(onLoadEnd)) 32 else 16) or
        (if (restartComposer.changedInstance(onLoadStart)) 256 else 128)
    // Each parameter adds 4, 32 or 256 when changed and 2, 16 or 128 when not. The mask 0x493
    // keeps bits 1, 2, 16, 128 and 1024. Skipping therefore needs all three unchanged (2+16+128 =
    // 146) plus bit 1024 from changed, giving 1170. A changed url contributes 4, which the mask
    // drops, so bit 2 can then come only from changed.
    if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val fillModifier = Modifier.fillMaxSize()
        recordChanges(restartComposer, -1003410150, 212064437, false)
        val density = restartComposer.consume(LocalDensity)

        // Remembered ConstraintLayout state
        val measurerValue = restartComposer.rememberedValue()
        val measurer = (if (measurerValue == Composer.Empty) {
            app.rive.a_2.g(density, restartComposer)
        } else {
            measurerValue
        }) as Measurer2
        val scopeValue = restartComposer.rememberedValue()
        val scope = (if (scopeValue == Composer.Empty) {
            app.rive.a_2.e(restartComposer)
        } else {
            scopeValue
        }) as ConstraintLayoutScope
        // The toggle starts false. Only its changes matter, not its value:
        // StoryMediaImageInlineLambda3 flips it and the measure policy reads it.
        var stateValue = restartComposer.rememberedValue()
        if (stateValue == Composer.Empty) {
            stateValue = mutableStateOf(false)
            restartComposer.updateRememberedValue(stateValue)
        }
        val state = stateValue as MutableState<Boolean>
        val constraintSetValue = restartComposer.rememberedValue()
        val constraintSetForInlineDsl = (if (constraintSetValue == Composer.Empty) {
            app.rive.a_2.f(scope, restartComposer)
        } else {
            constraintSetValue
        }) as ConstraintSetForInlineDsl
        val contentTrackerValue = restartComposer.rememberedValue()
        val contentTracker = (if (contentTrackerValue == Composer.Empty) {
            androidx.compose.animation.a_2.j(Unit, restartComposer)
        } else {
            contentTrackerValue
        }) as MutableState<Unit>

        // The measure policy is rebuilt when the measurer instance changes. Otherwise the
        // remembered policy keeps the same tracker, constraint set and toggle.
        val policyChanged = restartComposer.changedInstance(measurer) or restartComposer.changed(257)
        var policyValue = restartComposer.rememberedValue()
        if (policyChanged || policyValue == Composer.Empty) {
            policyValue = StoryMediaImageInlineMeasurePolicy(contentTracker, measurer, constraintSetForInlineDsl, state)
            restartComposer.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy

        // Remembered once with no keys. It captures the toggle and constraint set, which are
        // themselves remembered, so it keeps pointing at the live objects.
        var onHelpersChangedValue = restartComposer.rememberedValue()
        if (onHelpersChangedValue == Composer.Empty) {
            onHelpersChangedValue = StoryMediaImageInlineLambda3(state, constraintSetForInlineDsl)
            restartComposer.updateRememberedValue(onHelpersChangedValue)
        }
        val onHelpersChanged = onHelpersChangedValue as () -> Unit

        val measurerChanged = restartComposer.changedInstance(measurer)
        var semanticsValue = restartComposer.rememberedValue()
        // The semantics block exposes the measurer and is rebuilt only when the measurer changes.
        if (measurerChanged || semanticsValue == Composer.Empty) {
            semanticsValue = StoryMediaImageInlineLambda4(measurer)
            restartComposer.updateRememberedValue(semanticsValue)
        }

        // MultiMeasureLayout lets the policy measure children more than once in a pass. The
        // content lambda is remembered under its key, so the same instance is updated across
        // recompositions.
        MultiMeasureLayout(
            fillModifier.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit),
            rememberComposableLambda(
                1200550679,
                true,
                StoryMediaImageInlineLambda5(
                    contentTracker,
                    scope,
                    onHelpersChanged,
                    url,
                    onLoadStart,
                    onLoadEnd,
                ),
                restartComposer,
            ),
            measurePolicy,
            restartComposer,
            48,
        )
        restartComposer.endReplaceGroup()
    }
    // Registered only when endRestartGroup returns a scope. The lambda captures changed and all
    // three arguments for a recompose of this scope.
    restartComposer.endRestartGroup()?.updateScope(
        ComposableRestartLambda(changed, 0, url, onLoadEnd, onLoadStart)
    )
}
