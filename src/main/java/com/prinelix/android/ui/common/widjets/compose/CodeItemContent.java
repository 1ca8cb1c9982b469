/*
 * Re-runs one of two composables with arguments captured at construction. The
 * Character/CodeItemState constructor sets caseIndex to 0, and invoke then calls
 * UULACodeInputKt.CodeItem. The TextFieldValue/String constructor sets caseIndex to 1, and invoke
 * then calls UULAEditTextComposeKt.supportingText. The value and extra fields hold different types
 * in each case, and invoke casts them back by caseIndex.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeItemContent implements Function2 {

    public final int caseIndex;

    /**
     * Holds a CodeItemState when caseIndex is 0 and a String when it is 1. The casts in invoke
     * rely on this pairing.
     */
    public final Object extra;
    public final boolean flag;
    public final boolean secondFlag;
    public final Object value;

    /**
     * caseIndex is fixed to 0 here whatever the trailing int is, so this shape always routes to
     * CodeItem.
     */
    public CodeItemContent(Character character, boolean z, CodeItemState codeItemState, boolean z2, int i) {
        this.caseIndex = 0;
        this.value = character;
        this.flag = z;
        this.extra = codeItemState;
        this.secondFlag = z2;
    }

    public CodeItemContent(TextFieldValue textFieldValue, boolean z, boolean z2, String str, int i) {
        this.caseIndex = 1;
        this.value = textFieldValue;
        this.flag = z;
        this.secondFlag = z2;
        this.extra = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once before the switch, so both branches receive the same flags, derived from
        // the constant 1.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.caseIndex) {
            case 0:
                UULACodeInputKt.CodeItem((Character) this.value, this.flag, (CodeItemState) this.extra, this.secondFlag, composer, a);
                return Unit.INSTANCE;
            default:
                UULAEditTextComposeKt.supportingText((TextFieldValue) this.value, this.flag, this.secondFlag, (String) this.extra, composer, a);
                return Unit.INSTANCE;
        }
    }
}
