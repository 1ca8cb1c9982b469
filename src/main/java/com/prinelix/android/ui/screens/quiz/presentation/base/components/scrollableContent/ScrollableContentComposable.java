/*
 * Stores a title, text, hint, text-change callback, content lambda and modifier so that one of two
 * titled-text composables can be recomposed from a Composer. Variant 0 calls TitledTextBlock and
 * any other value calls TitledTextCard. Both get the same arguments in the same order.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentComposable implements Function2 {
    public final int variant;
    public final Function2 content;
    public final Modifier modifier;
    public final int changed;
    public final String title;
    public final String text;
    public final String hint;
    public final Function1 onTextChange;

    /**
     * Parameter order is title, text, hint, text-change callback, content, modifier, flags and
     * variant. invoke passes the first six back in exactly this order.
     */
    public ScrollableContentComposable(String str, String str2, String str3, Function1 function1, Function2 function2, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.text = str2;
        this.hint = str3;
        this.onTextChange = function1;
        this.content = function2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        String str = this.hint;
        String str2 = this.text;
        String str3 = this.title;
        Function1 function1 = this.onTextChange;
        Function2 function2 = this.content;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The stored flags get bit 0 set before updateChangedFlags, for example 8 becomes
                // 9. The Composer is passed just ahead of them.
                ScrollableContentKt.TitledTextBlock(str3, str2, str, function1, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                ScrollableContentKt.TitledTextCard(str3, str2, str, function1, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
