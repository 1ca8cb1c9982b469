/*
 * Lets a button or banner composable be run again later as a (Composer, Integer) function, holding
 * the arguments of the first call. Variant 0 calls ToolbarButton again, variant 1 calls
 * ActionButton, and variant 2 passes everything to TicketProgressBannerKt.b. The first two rebuild
 * their change flags from the stored flags and ignore the second argument, while variant 2
 * forwards both stored flags unchanged along with the passed Integer.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.stories.presentation.components.ActionButtonKt;

import io.intercom.android.sdk.tickets.TicketProgressBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeBannerComposable implements Function2 {
    public final Function0 action;
    public final boolean dismissable;
    public final int flags;
    public final int flags2;
    public final Modifier modifier;
    public final String text;
    public final int variant;

    /**
     * The parameter order of each constructor picks the variant: action before dismissable gives
     * 2, dismissable then action gives 0, and dismissable, modifier, action gives 1.
     */
    public HomeBannerComposable(String text, Function0 action, boolean dismissable, Modifier modifier, int flags, int flags2) {
        this.variant = 2;
        this.text = text;
        this.action = action;
        this.dismissable = dismissable;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public HomeBannerComposable(String text, boolean dismissable, Function0 action, Modifier modifier, int flags, int flags2) {
        this.variant = 0;
        this.text = text;
        this.dismissable = dismissable;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public HomeBannerComposable(String text, boolean dismissable, Modifier modifier, Function0 action, int flags, int flags2) {
        this.variant = 1;
        this.text = text;
        this.dismissable = dismissable;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) o;
                // Setting bit 0 and passing the result through updateChangedFlags follows the
                // Compose runtime pattern for restarting a composable from its recompose scope,
                // while flags2 goes through as it is.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ToolbarKt.ToolbarButton(text, action, dismissable, modifier, composer, changed, flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                // Same flag handling as variant 0, with ActionButton as the target.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ActionButtonKt.ActionButton(text, action, dismissable, modifier, composer, changed, flags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Unlike the other branches, this returns whatever b returns rather than
                // Unit.INSTANCE.
                return TicketProgressBannerKt.b(text, action, dismissable, modifier, flags, flags2, composer, intValue);
            }
        }
    }
}
