/*
 * Lets one Function2 redraw either the prizes grid or the home toolbar, each of which takes two
 * booleans, a modifier and two further arguments. Each constructor fixes the selector, so the
 * object types stored in primary and secondary always match what invoke casts them back to.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.home.main.presentation.components.ToolbarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridOrToolbarContent implements Function2 {

    public final boolean first;
    public final boolean second;
    /**
     * Holds a LazyGridState when selector is 0 and a Function0 when it is 1.
     */
    public final Object primary;
    public final Modifier modifier;
    /**
     * Holds a Function1 when selector is 0 and a Function0 when it is 1.
     */
    public final Function secondary;
    public final int selector;

    /**
     * Builds the prizes variant. Here the modifier follows the grid state, while in the toolbar
     * constructor it comes before the functions.
     */
    public GridOrToolbarContent(boolean first, boolean second, LazyGridState primary, Modifier modifier, Function1 secondary, int unused) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.primary = primary;
        this.modifier = modifier;
        this.secondary = (Function) secondary;
    }

    public GridOrToolbarContent(boolean first, boolean second, Modifier modifier, Function0 primary, Function0 secondary, int unused) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = (Function) secondary;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags;
        switch (this.selector) {
            case 0:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifierParam = this.modifier;
                Function1 action = (Function1) this.secondary;
                PrizesKt.Prizes(this.first, this.second, (LazyGridState) this.primary, modifierParam, action, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // These casts succeed because the toolbar constructor is the only one that sets
                // selector 1, and it stores Function0 values in both slots.
                Function0 isDark = (Function0) this.primary;
                Function0 switchContent = (Function0) this.secondary;
                ToolbarKt.Toolbar(this.first, this.second, this.modifier, isDark, switchContent, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
