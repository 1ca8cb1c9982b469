/*
 * Stores two click callbacks and an enabled flag, and when invoked with a Composer and an Integer,
 * forwards them to one of three functions chosen by $variant. The Integer is only unboxed and then
 * dropped. Passing null there throws a NullPointerException, and passing anything but a Composer
 * first throws a ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.compose.advisor.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdviserButtonLambda implements Function2 {
    public final int $variant;
    public final boolean $enabled;
    public final Function0 $onFirstClick;
    public final Function0 $onSecondClick;

    public AdviserButtonLambda(Function0 function0, Function0 function02, boolean z, int i) {
        // This overload always selects variant 0, the AdviserButtonKt.a branch. Objects that must
        // reach either DeleteAccountFragmentKt branch have to come from the five-argument
        // constructor.
        this.$variant = 0;
        this.$onFirstClick = function0;
        this.$onSecondClick = function02;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 reaches AdviserButtonKt.a and 1 reaches DeleteAccountFragmentKt.b. Every other
        // value, including negatives or 2, falls to DeleteAccountFragmentKt.a.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int l = RecomposeScopeImplKt.a(1);
                Function0 function0 = this.$onSecondClick;
                // The argument order is flags, composer, first callback, second callback, enabled.
                // The other two branches use the same order, so a new target must accept it too.
                AdviserButtonKt.a(l, composer, this.$onFirstClick, function0, this.$enabled);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l2 = RecomposeScopeImplKt.a(1);
                Function0 function02 = this.$onFirstClick;
                DeleteAccountFragmentKt.b(l2, composer2, function02, this.$onSecondClick, this.$enabled);
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l3 = RecomposeScopeImplKt.a(1);
                Function0 function03 = this.$onFirstClick;
                DeleteAccountFragmentKt.a(l3, composer3, function03, this.$onSecondClick, this.$enabled);
                return Unit.a;
        }
    }

    public AdviserButtonLambda(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        // The variant comes from the last argument. For example (true, a, b, 0, 1) yields the
        // DeleteAccountFragmentKt.b branch with enabled true.
        this.$variant = i2;
        switch (i2) {
            case 0:
            default:
                this.$enabled = z;
                this.$onFirstClick = function0;
                this.$onSecondClick = function02;
                return;
            case 1:
                this.$enabled = z;
                this.$onFirstClick = function0;
                this.$onSecondClick = function02;
                return;
        }
    }
}
