/*
 * Captures the arguments of two profile composables (a premium flag, a callback and a changed
 * mask) so Compose can call them again as a function of a Composer and an Integer. The tag picks
 * ProfileToolbar for 0 or PurchaseAndAddressItems for any other value. Both receive the same
 * captured values and return Unit.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda shared by two composables; {@code classId} selects which one is re-invoked.
 */
public final class ProfileScreenComposableLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final Function1 $onIntercomCallback;
    public final boolean $premiumEnabled;

    /**
     * Parameter order differs from field order: the changed mask is third and the tag last. So new
     * ProfileScreenComposableLambda(true, cb, 6, 0) rebuilds ProfileToolbar(true, cb, …) with 6 |
     * 1 = 7 handed to updateChangedFlags.
     */
    public ProfileScreenComposableLambda(boolean z, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$premiumEnabled = z;
        this.$onIntercomCallback = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer is only dereferenced here, so a null throws NullPointerException.
                // Its value never reaches the composable.
                integer.getClass();
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean z = this.$premiumEnabled;
                Function1 function1 = this.$onIntercomCallback;
                ProfileScreenKt.ProfileToolbar(z, function1, composer, iA);
                return Unit.INSTANCE;
            default:
                // Same handling as the toolbar branch: the Integer is only unboxed and dropped,
                // and the premium flag and callback pass through unchanged.
                integer.intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function12 = this.$onIntercomCallback;
                ProfileItemsKt.PurchaseAndAddressItems(this.$premiumEnabled, function12, composer, iA2);
                return Unit.INSTANCE;
        }
    }
}
