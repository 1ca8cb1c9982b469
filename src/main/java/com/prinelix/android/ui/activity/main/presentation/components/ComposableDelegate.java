/*
 * Stores a boolean and an int when constructed, and when invoked with a Composer re-runs one of
 * two composables with those values. The classId set by the constructor that ran picks which one.
 */
package com.prinelix.android.ui.activity.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.utilities.ApplyStatusBarColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback; classId selects which composable is re-invoked.
public final class ComposableDelegate implements Function2 {
    public final int classId;
    public final int $active;
    public final boolean $isSystemInDarkTheme;

    public ComposableDelegate(boolean bl, int n) {
        this.classId = 1;
        this.$isSystemInDarkTheme = bl;
        this.$active = n;
    }

    public ComposableDelegate(int n, int n2, boolean bl) {
        this.classId = 0;
        this.$active = n;
        this.$isSystemInDarkTheme = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // classId 1, from the two-argument constructor, goes to default, which passes the caller's
        // int through unchanged and returns whatever a returns. classId 0 falls out of the switch
        // to the bottom-navigation call.
        switch (this.classId) {
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return ApplyStatusBarColorKt.a(this.$isSystemInDarkTheme, this.$active, composer, n);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        // Here the flags come from the constant 1, not from the second argument, so the caller's
        // value is ignored on this path.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
        BottomNavigationKt.BottomNavigationText(this.$isSystemInDarkTheme, this.$active, composer, n2);
        return Unit.INSTANCE;
    }
}
