/*
 * Keeps the arguments of ProfileItemsKt.ProfileMenuItem so Compose can call it again as a function
 * of a Composer and an Integer, always returning Unit.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes the profile menu item with its captured arguments.
 */
public final class ProfileItemsComposableLambda implements Function2 {
    public final int $$changed;
    /**
     * Forwarded untouched as ProfileMenuItem's final argument, unlike $$changed, which gets its
     * low bit set first.
     */
    public final int $$changed1;
    public final int $icon;
    public final int $text;
    public final Modifier $modifier;
    public final Function2 $trailView;

    /**
     * Parameter order is icon, text, modifier, trailing content, then the two masks. For example,
     * masks 8 and 2 reach ProfileMenuItem as updateChangedFlags(9) and 2.
     */
    public ProfileItemsComposableLambda(int i, int i2, Modifier modifier, Function2 function2, int i3, int i4) {
        this.$icon = i;
        this.$text = i2;
        this.$modifier = modifier;
        this.$trailView = function2;
        this.$$changed = i3;
        this.$$changed1 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is touched only by getClass, so a null throws NullPointerException and its
        // value has no effect.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iA8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        int i = this.$icon;
        int i2 = this.$text;
        Function2 function2 = this.$trailView;
        ProfileItemsKt.ProfileMenuItem(i, i2, modifier, function2, composer, iA8, this.$$changed1);
        return Unit.INSTANCE;
    }
}
