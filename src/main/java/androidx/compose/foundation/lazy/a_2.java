/*
 * Restart block that re-invokes one of three composables with the arguments captured when it was
 * built. The int kind selects the target: 0 calls LazyDslKt.b, 1 calls LazyDslKt.d, and any other
 * value falls to the default branch, which calls TermsSwitcherList. Each constructor stores its
 * arguments into shared slots, and invoke casts each slot back to the type its branch expects. The
 * slot contents must therefore match the kind, or invoke fails with a ClassCastException.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem;
import com.prinelix.android.ui.common.widjets.compose.TermsSwitcherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class a_2 implements Function2 {
    /**
     * Dispatch tag read by invoke: the first constructor copies it from its kind argument, and the
     * second always sets 2.
     */
    public final int p;
    public final Modifier B;
    public final Object D;
    public final Object E;
    public final Object K;
    public final Object L;
    public final Object F;
    public final boolean G;
    public final Function1 H;
    public final int I;
    public final int J;

    /**
     * Used for kinds 0 and 1. Arrangement and alignment are typed Object because kind 0 later
     * casts them to Arrangement.Vertical and BiasAlignment.Horizontal, while kind 1 casts them to
     * Arrangement.Horizontal and BiasAlignment.Vertical.
     */
    public a_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean reverseLayout, Function1 content, int changed, int defaults, int kind) {
        this.p = kind;
        this.B = modifier;
        this.D = lazyListState;
        this.E = paddingValues;
        this.K = arrangement;
        this.L = alignment;
        this.F = flingBehavior;
        this.G = reverseLayout;
        this.H = content;
        this.I = changed;
        this.J = defaults;
    }

    /**
     * Reuses the same slots for the terms switcher: D, E, K, L and F hold the item, list, action,
     * alignment and font style, and the default branch casts each one back.
     */
    public a_2(TermSwitchItem termSwitchItem, ImmutableList immutableList, boolean enabled, Function1 onChange, Function0 onAction, Modifier modifier, BiasAlignment.Horizontal horizontal, FontStyle fontStyle, int changed, int defaults) {
        this.p = 2;
        this.D = termSwitchItem;
        this.E = immutableList;
        this.G = enabled;
        this.H = onChange;
        this.K = onAction;
        this.B = modifier;
        this.L = horizontal;
        this.F = fontStyle;
        this.I = changed;
        this.J = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.p) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing 1 sets the force bit on the stored changed mask before updateChangedFlags
                // adjusts it, while the defaults mask J is passed on untouched. Example: a stored
                // mask of 0b110 becomes 0b111 before adjustment.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.I | 1);
                Function1 content = this.H;
                int defaults = this.J;
                LazyDslKt.b(this.B, (LazyListState) this.D, (PaddingValues) this.E, (Arrangement.Vertical) this.K, (BiasAlignment.Horizontal) this.L, (FlingBehavior) this.F, this.G, content, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.I | 1);
                Function1 content = this.H;
                int defaults = this.J;
                LazyDslKt.d(this.B, (LazyListState) this.D, (PaddingValues) this.E, (Arrangement.Horizontal) this.K, (BiasAlignment.Vertical) this.L, (FlingBehavior) this.F, this.G, content, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.I | 1);
                int defaults = this.J;
                TermsSwitcherKt.TermsSwitcherList((TermSwitchItem) this.D, (ImmutableList) this.E, this.G, this.H, (Function0) this.K, this.B, (BiasAlignment.Horizontal) this.L, (FontStyle) this.F, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
