/*
 * Stores the full argument list of one of two functions so a later invoke(composer, changed) can
 * call it again with the captured values. Two constructors fill the same fields in different
 * orders and fix the variant. The AiPoliteButtonState/Function1 constructor selects
 * AiPoliteLayoutKt.b, and the all-Function0 constructor selects PreviewTopBarKt.c. Because state
 * and content are stored as Object and Function, invoke() casts them back to the types the chosen
 * constructor accepted. The variant and the field contents must therefore stay in step, or the
 * casts throw ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.aipolite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiPoliteButtonContentAdapter implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final Function content;
    public final boolean loading;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Holds an AiPoliteButtonState for variant 0 and a Function0 for variant 1. Only the cast that
     * matches the variant in invoke() is valid.
     */
    public final Object state;
    // Selects which composable is re-invoked on recomposition.
    public final int variant;
    public final boolean visible;

    public AiPoliteButtonContentAdapter(Modifier modifier, AiPoliteButtonState state, Function1 content, boolean loading, Function0 onClick, boolean enabled, boolean visible, Function0 onLongClick, int changedFlags, int changedFlags2) {
        this.variant = 0;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.loading = loading;
        this.onClick = onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public AiPoliteButtonContentAdapter(Modifier modifier, boolean loading, boolean enabled, boolean visible, Function0 onClick, Function0 onLongClick, Function0 state, Function0 content, int changedFlags, int changedFlags2) {
        this.variant = 1;
        this.modifier = modifier;
        this.loading = loading;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only the first flags word has its low bit ORed in and goes through
                // RecomposeScopeImplKt.a, so changedFlags 4 becomes 5. changedFlags2 is forwarded
                // as stored, and the caller's changed value is checked to be an Integer but
                // otherwise unused in this branch.
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                Function0 longClick = this.onLongClick;
                int changed2 = this.changedFlags2;
                AiPoliteLayoutKt.b(this.modifier, (AiPoliteButtonState) this.state, (Function1) this.content, this.loading, this.onClick, this.enabled, this.visible, longClick, composer, changed, changed2);
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                // Unlike variant 0, variant 1 forwards the caller's changed value unmodified and
                // returns whatever PreviewTopBarKt.c returns, rather than Unit.a.
                int changedValue = ((Integer) changedArg).intValue();
                Function0 click = this.onClick;
                Function0 longClick2 = this.onLongClick;
                int flags = this.changedFlags;
                int flags2 = this.changedFlags2;
                return PreviewTopBarKt.c(this.modifier, this.loading, this.enabled, this.visible, click, longClick2, (Function0) this.state, (Function0) this.content, flags, flags2, composer2, changedValue);
        }
    }
}
