/*
 * Draws one of two composables, chosen by which constructor was used. The String constructor sets
 * caseIndex to 0, and invoke then calls UULAEditTextComposeKt.captionRow. The QuizResultCallback
 * constructor sets caseIndex to 1, and invoke then calls QuizResultComponentsKt.showToolbar.
 * value, extra and intValue change meaning between the two cases.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptionToolbarContent implements Function2 {

    public final int caseIndex;

    public final boolean flagOne;
    public final boolean flagTwo;

    /**
     * In case 0 this is an ordinary int argument of captionRow. In case 1 it is the change word
     * that gets OR-ed with 1.
     */
    public final int intValue;

    /**
     * A String in case 0 and a QuizResultCallback in case 1.
     */
    public final Object value;
    /**
     * A String in case 0 and a Modifier in case 1.
     */
    public final Object extra;

    public CaptionToolbarContent(boolean z, boolean z2, QuizResultCallback quizResultCallback, Modifier modifier, int i) {
        this.caseIndex = 1;
        this.flagOne = z;
        this.flagTwo = z2;
        this.value = quizResultCallback;
        this.extra = modifier;
        this.intValue = i;
    }

    /**
     * Sets caseIndex to 0. The second String ends up in extra and is passed last to captionRow.
     */
    public CaptionToolbarContent(String str, int i, String str2, boolean z, boolean z2, int i2) {
        this.caseIndex = 0;
        this.value = str;
        this.intValue = i;
        this.flagOne = z;
        this.flagTwo = z2;
        this.extra = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Flags come from the fixed constant 1, not from a stored field.
                UULAEditTextComposeKt.captionRow((String) this.value, this.intValue, this.flagOne, this.flagTwo, (String) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Flags derive from intValue OR 1, so the lowest bit is always set.
                QuizResultComponentsKt.showToolbar(this.flagOne, this.flagTwo, (QuizResultCallback) this.value, (Modifier) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.intValue | 1));
                return Unit.INSTANCE;
        }
    }
}
