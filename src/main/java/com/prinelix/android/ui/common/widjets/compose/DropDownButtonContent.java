/*
 * Stores arguments for one of two composables, and the constructor decides which one invoke draws.
 * With caseIndex 0, invoke calls UULADropDownTextField with a Modifier.Companion and three
 * Strings. With caseIndex 1, it calls OutlinedButtonsKt.UULAButtonWithSize with a ButtonsSize and
 * two Integers. The companion, hint and supportText fields are typed Object because they carry
 * different types in each case. Both branches pass the same changedBits and defaultBits handling.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;
import com.prinelix.android.ui.common.widjets.compose.buttons.OutlinedButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropDownButtonContent implements Function2 {

    public final int caseIndex;

    public final int changedBits;
    public final int defaultBits;

    /**
     * Holds a Modifier.Companion in case 0 and a ButtonsSize in case 1.
     */
    public final Object companion;
    public final boolean enabled;

    /**
     * Holds a String hint in case 0. In case 1 it holds the first of the two Integers given to
     * UULAButtonWithSize.
     */
    public final Object hint;
    public final Function0 onClick;
    public final boolean readOnly;

    public final Modifier modifier;
    public final String text;
    /**
     * Holds a String in case 0 and the second Integer in case 1.
     */
    public final Object supportText;

    public DropDownButtonContent(Modifier modifier, Modifier.Companion companion, String str, String str2, String str3, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.companion = companion;
        this.text = str;
        this.hint = str2;
        this.supportText = str3;
        this.enabled = z;
        this.readOnly = z2;
        this.onClick = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Arguments are stored in the positions UULAButtonWithSize expects. The field names follow the
     * text-field case, so here readOnly carries the button's second boolean.
     */
    public DropDownButtonContent(Function0 function0, String str, ButtonsSize buttonsSize, boolean z, boolean z2, Modifier modifier, Integer num, Integer num2, int i, int i2) {
        this.caseIndex = 1;
        this.onClick = function0;
        this.text = str;
        this.companion = buttonsSize;
        this.enabled = z;
        this.readOnly = z2;
        this.modifier = modifier;
        this.hint = num;
        this.supportText = num2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The first flag word always has its lowest bit set by the OR with 1, and
                // defaultBits is passed through raw.
                UULADropDownTextFieldKt.UULADropDownTextField(this.modifier, (Modifier.Companion) this.companion, this.text, (String) this.hint, (String) this.supportText, this.enabled, this.readOnly, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts here match only because the second constructor set caseIndex to 1. The
                // same OR with 1 is applied to changedBits.
                OutlinedButtonsKt.UULAButtonWithSize(this.onClick, this.text, (ButtonsSize) this.companion, this.enabled, this.readOnly, this.modifier, (Integer) this.hint, (Integer) this.supportText, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
