/*
 * Captures the arguments of one of three composables and re-invokes the matching one when Compose
 * restarts its scope. Three constructors fix variant and park their arguments in shared fields
 * whose meaning changes with the variant, and the switch in invoke casts each field back before
 * the call. Variants 0 and 1 call UULA composables with the changed mask forced and return Unit.
 * Every other variant passes the raw masks, the composer and the unboxed flags to IntercomCardKt.a
 * and returns its result.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState;
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.TutorialKt;
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge;

import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda: variant 0 recomposes a swipe box, 1 a tutorial, 2 an Intercom card.
public final class SwipeBoxTutorialCardLambda implements Function2 {
    /**
     * Set to 0 by the swipe box constructor, 1 by the tutorial constructor and 2 by the Intercom
     * card constructor; the default branch catches 2 and any other value.
     */
    public final int variant;
    /**
     * Modifier for variants 0 and 2, TutorialState for variant 1.
     */
    public final Object modifierOrState;
    public final boolean enabled;
    public final Function0 onAction;
    /**
     * AnchoredDraggableState for variant 0, AnchorEdge for 1, IntercomCardStyle.Style for 2.
     */
    public final Object stateOrStyle;
    /**
     * Alignment for variant 0, the condition Function0 for 1, MutableInteractionSource for 2.
     */
    public final Object alignmentOrSource;
    /**
     * Typed as kotlin.Function so that one slot can hold a ComposableLambdaImpl, a Function0 or a
     * Function3; invoke casts it per variant.
     */
    public final Function content;
    public final int changed;
    public final int defaults;

    public SwipeBoxTutorialCardLambda(Modifier modifier, boolean enabled, Function0 onAction, AnchoredDraggableState anchoredDraggableState, Alignment alignment, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.variant = 0;
        this.modifierOrState = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.stateOrStyle = anchoredDraggableState;
        this.alignmentOrSource = alignment;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SwipeBoxTutorialCardLambda(Function0 onAction, Modifier modifier, boolean enabled, IntercomCardStyle.Style style, MutableInteractionSource mutableInteractionSource, Function3 function3, int changed, int defaults) {
        this.variant = 2;
        this.onAction = onAction;
        this.modifierOrState = modifier;
        this.enabled = enabled;
        this.stateOrStyle = style;
        this.alignmentOrSource = mutableInteractionSource;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // Or-ing 1 into changed sets the force bit, so 0b0100 becomes 0b0101 and the swipe
                // box body runs instead of being skipped on restart.
                UULASwipeBoxKt.UULASwipeBox((Modifier) this.modifierOrState, this.enabled, this.onAction, (AnchoredDraggableState) this.stateOrStyle, (Alignment) this.alignmentOrSource, (ComposableLambdaImpl) content, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                // Both Function0 casts rely on the tutorial constructor having stored condition in
                // alignmentOrSource and onDismiss in content.
                TutorialKt.showTutorial((TutorialState) this.modifierOrState, (AnchorEdge) this.stateOrStyle, this.enabled, this.onAction, (Function0) this.alignmentOrSource, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                // flags must be a non-null Integer here; the Compose branches above never read it.
                return IntercomCardKt.a(this.onAction, (Modifier) this.modifierOrState, this.enabled, (IntercomCardStyle.Style) this.stateOrStyle, (MutableInteractionSource) this.alignmentOrSource, (Function3) content, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
    /**
     * Tutorial constructor: the fields it fills are read only by case 1 of invoke.
     */
    public SwipeBoxTutorialCardLambda(
            TutorialState tutorialState,
            AnchorEdge anchorEdge,
            boolean enabled,
            Function0 onAction,
            Function0 condition,
            Function0 onDismiss,
            int changed,
            int defaults) {
        this.variant = 1;
        this.modifierOrState = tutorialState;
        this.stateOrStyle = anchorEdge;
        this.enabled = enabled;
        this.onAction = onAction;
        this.alignmentOrSource = condition;
        this.content = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

}
