/*
 * Restart block that re-invokes one of two composables, each of which takes two changed masks.
 * Kind 0 calls LazyListKt.a with the full set of list layout options, and any other kind calls
 * ButtonGhost. Both constructors hard-code their kind and spread their arguments over the same
 * untyped slots, which invoke casts back per branch. Only the first changed mask gets the force
 * bit; the second passes through updateChangedFlags without it, and the defaults mask is passed as
 * stored.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor;
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    public final int p;
    public final Modifier E;
    public final Object J;
    public final PaddingValues F;
    /**
     * B and D are the two booleans: reverseLayout and userScrollEnabled in kind 0, and enabled and
     * loading in kind 1.
     */
    public final boolean B;
    public final Object K;
    public final boolean D;
    public final Object L;
    public final Object M;
    public final Object N;
    public final Object O;
    public final Object P;
    public final Object Q;
    public final int G;
    public final int H;
    public final int I;

    /**
     * Takes both an alignment and an arrangement for each orientation. M through P hold four
     * distinct layout objects, which case 0 casts to BiasAlignment.Horizontal,
     * Arrangement.Vertical, BiasAlignment.Vertical and Arrangement.Horizontal in that order.
     */
    public f(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, BiasAlignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, BiasAlignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
        this.p = 0;
        this.E = modifier;
        this.J = lazyListState;
        this.F = paddingValues;
        this.B = reverseLayout;
        this.K = flingBehavior;
        this.D = userScrollEnabled;
        this.L = overscrollEffect;
        this.M = horizontalAlignment;
        this.N = verticalArrangement;
        this.O = verticalAlignment;
        this.P = horizontalArrangement;
        this.Q = content;
        this.G = changed;
        this.H = changed1;
        this.I = defaults;
    }

    /**
     * The two icons are boxed Integers in P and Q, and the two ClickableItemColor values sit in L
     * and M. Swapping either pair would still pass the casts and would only change behavior.
     */
    public f(Function0 onClick, String text, boolean enabled, boolean loading, ClickableItemColor color, ClickableItemColor pressedColor, String testTag, GhostButtonsSize ghostButtonsSize, Modifier modifier, Integer startIcon, Integer endIcon, PaddingValues paddingValues, int changed, int changed1, int defaults) {
        this.p = 1;
        this.J = onClick;
        this.K = text;
        this.B = enabled;
        this.D = loading;
        this.L = color;
        this.M = pressedColor;
        this.N = testTag;
        this.O = ghostButtonsSize;
        this.E = modifier;
        this.P = startIcon;
        this.Q = endIcon;
        this.F = paddingValues;
        this.G = changed;
        this.H = changed1;
        this.I = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.p) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.G | 1);
                // These calls take more parameters than one changed int can describe, so a second
                // mask is needed. Only the first mask carries the force bit, which is why this one
                // is not ORed with 1.
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.H);
                Function1 content = (Function1) this.Q;
                int defaults = this.I;
                LazyListKt.a(this.E, (LazyListState) this.J, this.F, this.B, (FlingBehavior) this.K, this.D, (OverscrollEffect) this.L, (BiasAlignment.Horizontal) this.M, (Arrangement.Vertical) this.N, (BiasAlignment.Vertical) this.O, (Arrangement.Horizontal) this.P, content, composer, changedFlags, changedFlags1, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.G | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.H);
                // Both branches read the padding argument from the typed slot F, but here it is
                // passed last, after the icons.
                PaddingValues paddingValues = this.F;
                int defaults = this.I;
                GhostButtonsKt.ButtonGhost((Function0) this.J, (String) this.K, this.B, this.D, (ClickableItemColor) this.L, (ClickableItemColor) this.M, (String) this.N, (GhostButtonsSize) this.O, this.E, (Integer) this.P, (Integer) this.Q, paddingValues, composer, changedFlags, changedFlags1, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
