/*
 * Holds a String and a boolean and draws one of two composables with them. When caseIndex is 0,
 * invoke calls errorHintText, and for any other value it calls PromoBannersKt.PromoBannerPill.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.home.main.presentation.components.PromoBannersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFlagContent implements Function2 {

    public final int caseIndex;

    public final boolean flag;
    public final String text;

    /**
     * caseIndex comes from the third parameter. For example, new TextFlagContent(x, "t", 1, true)
     * draws PromoBannerPill("t", true).
     */
    public TextFlagContent(int i, String str, int i2, boolean z) {
        this.caseIndex = i2;
        this.text = str;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches use the same flags value, computed from the constant 1.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (i) {
            case 0:
                UULAEditTextComposeKt.errorHintText(this.text, this.flag, composer, a);
                return Unit.INSTANCE;
            default:
                PromoBannersKt.PromoBannerPill(this.text, this.flag, composer, a);
                return Unit.INSTANCE;
        }
    }
}
