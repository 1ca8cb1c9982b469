/*
 * Captures every argument of MemoCardKt.cardFace so the call can be replayed later with a fresh
 * Composer. The only behaviour is invoke, which rebuilds the two changed-flag words, forwards the
 * stored values in their original order and returns Unit. Any change to cardFace's parameter list
 * must therefore be mirrored in both the fields and the forwarding call.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.UULAFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemoCardContentLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final UULAFont font;
    public final String label;
    public final int firstValue;
    public final int secondValue;
    public final float firstWeight;
    public final float secondWeight;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function1 onChange;
    /**
     * The caller's changed flags. invoke ORs in bit 0 before updating them: for example, 4 becomes
     * 5.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public MemoCardContentLambda(
            String title, String subtitle, UULAFont font, String label,
            int firstValue, int secondValue, float firstWeight, float secondWeight,
            Modifier modifier, Function0 onClick, Function1 onChange,
            int changedFlags, int defaultFlags, int extraFlags
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.font = font;
        this.label = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * p1 must be the Composer. p2 must be an Integer and is only checked, so a null or non-Integer
     * second argument throws before cardFace runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // Setting bit 0 marks the replay as forced, so cardFace re-executes instead of skipping on
        // unchanged inputs. The default-parameter word on the next line is updated without that
        // bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedDefault = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        Function1 onChange = this.onChange;
        // extraFlags reaches cardFace unchanged and is not passed through updateChangedFlags.
        int extraFlags = this.extraFlags;
        MemoCardKt.cardFace(
                title, subtitle, font, label, firstValue, secondValue,
                firstWeight, secondWeight, modifier, onClick,
                onChange,
                (Composer) p1, changed, changedDefault, extraFlags
        );
        return Unit.INSTANCE;
    }
}
