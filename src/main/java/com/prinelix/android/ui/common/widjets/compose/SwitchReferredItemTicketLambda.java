/*
 * Stores the arguments of one of three composables and calls the matching one again when Compose
 * restarts its scope. Each constructor sets variant and reuses the two Object slots and the
 * Function slot for different types, which the casts in invoke undo. Variants 0 and 1 re-enter
 * UULASwitch or ReferredMaterialCard with bit 0 forced into the changed mask and return Unit.
 * Other variants pass the raw masks and the unboxed flags to TicketDetailDestinationKt.d and
 * return its result.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.videoInfo.ReferredMaterialItemKt;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: variant 0 recomposes a switch, 1 a referred material card, 2 a ticket detail.
public final class SwitchReferredItemTicketLambda implements Function2 {
    /**
     * Set to 0 by the String-label constructor, 1 by the Function0-action constructor and 2 by the
     * ticket constructor; invoke sends every value other than 0 and 1 to the ticket call.
     */
    public final int variant;
    /**
     * Modifier for variants 0 and 1, TicketDetailState for variant 2.
     */
    public final Object modifierOrState;
    /**
     * String label for variant 0, Function0 action for variants 1 and 2.
     */
    public final Object labelOrAction;
    public final boolean checked;
    public final boolean enabled;
    /**
     * Function1 in variants 0 and 1 and Function2 in variant 2, so it is typed as kotlin.Function
     * and cast in invoke.
     */
    public final Function callback;
    public final int changed;
    public final int defaults;
    public SwitchReferredItemTicketLambda(Modifier modifier, String label, boolean checked, boolean enabled, Function1 callback, int changed, int defaults) {
        this.variant = 0;
        this.modifierOrState = modifier;
        this.labelOrAction = label;
        this.checked = checked;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
    /**
     * Takes a Function0 action in place of a label, and places the two booleans before it, so a
     * call with these types resolves to variant 1.
     */
    public SwitchReferredItemTicketLambda(Modifier modifier, boolean checked, boolean enabled, Function0 action, Function1 callback, int changed, int defaults) {
        this.variant = 1;
        this.modifierOrState = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.labelOrAction = action;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
    public SwitchReferredItemTicketLambda(TicketDetailState ticketDetailState, Function0 action, Function2 callback, boolean checked, boolean enabled, int changed, int defaults) {
        this.variant = 2;
        this.modifierOrState = ticketDetailState;
        this.labelOrAction = action;
        this.callback = callback;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // Or-ing 1 into changed sets the force bit, so 0b0010 becomes 0b0011 before
                // updateChangedFlags and the switch body runs again; defaults is replayed as
                // captured.
                UULASwitchKt.UULASwitch((Modifier) this.modifierOrState, (String) this.labelOrAction, this.checked, this.enabled, (Function1) this.callback, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ReferredMaterialItemKt.ReferredMaterialCard((Modifier) this.modifierOrState, this.checked, this.enabled, (Function0) this.labelOrAction, (Function1) this.callback, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // flags is unboxed only on this path and must be a non-null Integer.
                return TicketDetailDestinationKt.d((TicketDetailState) this.modifierOrState, (Function0) this.labelOrAction, (Function2) this.callback, this.checked, this.enabled, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
