/*
 * Packs the arguments of one of two composable calls into a Function2 that the Compose runtime can
 * invoke later with a Composer and an int. The constructor chosen fixes kind. invoke switches on
 * kind to cast the shared Object fields back to the types that constructor stored: a Colors pair
 * for UULALinearProgress in kind 0, or a List and a Shape for the AvatarTriangleGroupKt call
 * otherwise.
 */
package com.prinelix.android.ui.common.widjets.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.prinelix.android.ui.common.widjets.compose.Colors;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressComposableLambda implements Function2 {

    public final int kind;
    public final float fraction;
    /**
     * Holds the Colors track color under kind 0 and the List under kind 1. It is only ever set by
     * the constructor that also sets kind, so the casts in invoke always match.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ProgressComposableLambda(float progress, Colors trackColor, Colors progressColor, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.fraction = progress;
        this.firstArg = trackColor;
        this.secondArg = progressColor;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public ProgressComposableLambda(List list, Modifier modifier, Shape shape, float f, int i, int i2) {
        this.kind = 1;
        this.firstArg = list;
        this.modifier = modifier;
        this.secondArg = shape;
        this.fraction = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed, which throws if it is null or not an Integer.
                // Its value is then dropped, and the stored changed mask, with the low bit set,
                // goes through updateChangedFlags instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UULALinearProgressKt.UULALinearProgress(this.fraction, (Colors) this.firstArg, (Colors) this.secondArg, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike kind 0, this branch forwards the stored changed and defaults values
                // untouched and passes the caller's int as the last argument. It returns whatever
                // that call returns rather than Unit.
                return AvatarTriangleGroupKt.b((List) this.firstArg, this.modifier, (Shape) this.secondArg, this.fraction, this.changed, this.defaults, composer2, ((Integer) obj2).intValue());
        }
    }
}
