/*
 * Keeps a title, a subtitle, a modifier and caller flags so one Function2 can redraw either the
 * raffle banner or the story details toolbar, which take the same arguments in the same order.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.stories.presentation.components.StoryDetailsToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RaffleBannerContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int flags;
    /**
     * 0 draws RaffleBanner; every other value draws StoryDetailsToolbar.
     */
    public final int selector;

    public RaffleBannerContent(String title, String subtitle, Modifier modifier, int flags, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int composeFlags;
        switch (this.selector) {
            case 0:
                ((Integer) changed).getClass();
                // The stored flags get their low bit set before updateChangedFlags, so 0 becomes 1
                // and 6 becomes 7; the changed argument itself is only type-checked.
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RaffleBannerKt.RaffleBanner(this.title, this.subtitle, this.modifier, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // subtitle becomes the toolbar's second argument, so swapping title and subtitle
                // at construction swaps the toolbar's first two arguments.
                String desc = this.subtitle;
                Modifier modifierParam = this.modifier;
                StoryDetailsToolbarKt.StoryDetailsToolbar(this.title, desc, modifierParam, (Composer) composer, composeFlags);
                return Unit.INSTANCE;
        }
    }
}
