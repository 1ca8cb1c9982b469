/*
 * Restart block that re-invokes one of six composables with captured arguments, chosen by the int
 * kind: 0 and 1 call LazyDslKt.a and LazyDslKt.c, 2 calls LazyGridDslKt.c, 3 calls
 * AnimatedVisibilityPreRendered, 4 calls Pill, and any other value calls EmojiAnimatedButton. Four
 * constructors fill the same untyped slots in different orders, and each branch of invoke casts
 * those slots back in its own order. A slot holding the wrong type for the kind fails with a
 * ClassCastException at invoke time, not at construction. Every branch forces a restart by ORing 1
 * into the stored changed mask and passes the defaults mask unchanged.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRenderedKt;
import com.prinelix.android.ui.common.widjets.compose.PillColors;
import com.prinelix.android.ui.common.widjets.compose.PillSize;
import com.prinelix.android.ui.common.widjets.compose.PillsKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.EmojiAnimatedButtonKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.PersistentList;

public final class b implements Function2 {
    /**
     * Dispatch tag. Only the first constructor takes it from an argument; the others hard-code 2,
     * 5, 3 or 4.
     */
    public final int p;
    public final Object D;
    public final Modifier B;
    public final Object E;
    public final Object M;
    public final Object L;
    public final Object F;
    public final Object H;
    public final boolean G;
    /**
     * Typed as kotlin.Function because it holds different lambda types by kind: a Function1
     * content lambda in kinds 0 to 2, a ComposableLambdaImpl in kind 3, and a Function0 in kinds 4
     * and 5. Each branch casts it to the type it needs.
     */
    public final Function I;
    public final int J;
    public final int K;

    /**
     * Shared by kinds 0 and 1, which differ only in orientation. Kind 0 reads L and M as
     * Arrangement.Vertical and BiasAlignment.Horizontal, and kind 1 reads them as
     * Arrangement.Horizontal and BiasAlignment.Vertical. The overscroll effect goes into H.
     */
    public b(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int kind) {
        this.p = kind;
        this.B = modifier;
        this.D = lazyListState;
        this.E = paddingValues;
        this.L = arrangement;
        this.M = alignment;
        this.F = flingBehavior;
        this.G = reverseLayout;
        this.H = overscrollEffect;
        this.I = content;
        this.J = changed;
        this.K = defaults;
    }

    /**
     * Grid variant with a different slot layout from the list constructor: the grid state is in E,
     * padding in M, the horizontal arrangement in F and the fling behavior in H, matching the
     * casts in case 2.
     */
    public b(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValuesImpl paddingValuesImpl, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, DefaultFlingBehavior defaultFlingBehavior, boolean reverseLayout, Function1 content, int changed, int defaults) {
        this.p = 2;
        this.D = gridCells;
        this.B = modifier;
        this.E = lazyGridState;
        this.M = paddingValuesImpl;
        this.L = vertical;
        this.F = horizontal;
        this.H = defaultFlingBehavior;
        this.G = reverseLayout;
        this.I = content;
        this.J = changed;
        this.K = defaults;
    }

    public b(Function0 onClick, ButtonsSize buttonsSize, String text, boolean enabled, PersistentList persistentList, ButtonColors buttonColors, Modifier modifier, Function0 onLongClick, Function0 onAnimationFinished, int changed, int defaults) {
        this.p = 5;
        this.D = onClick;
        this.E = buttonsSize;
        this.L = text;
        this.G = enabled;
        this.M = persistentList;
        this.F = buttonColors;
        this.B = modifier;
        this.H = onLongClick;
        this.I = onAnimationFinished;
        this.J = changed;
        this.K = defaults;
    }

    public b(boolean visible, Modifier modifier, EnterTransition enterTransition, ExitTransition exitTransition, String label, Function0 onShown, Function0 onHidden, Function3 content, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.p = 3;
        this.G = visible;
        this.B = modifier;
        this.D = enterTransition;
        this.E = exitTransition;
        this.L = label;
        this.M = onShown;
        this.F = onHidden;
        this.H = content;
        this.I = composableLambdaImpl;
        this.J = changed;
        this.K = defaults;
    }

    /**
     * Pill variant: iconRes is a boxed Integer kept in M, and the two strings contentDescription
     * and testTag go into F and H in that order, which case 4 must mirror.
     */
    public b(String text, PillColors pillColors, PillSize pillSize, Integer iconRes, boolean selected, Modifier modifier, String contentDescription, String testTag, Function0 onClick, int changed, int defaults) {
        this.p = 4;
        this.D = text;
        this.E = pillColors;
        this.L = pillSize;
        this.M = iconRes;
        this.G = selected;
        this.B = modifier;
        this.F = contentDescription;
        this.H = testTag;
        this.I = onClick;
        this.J = changed;
        this.K = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.p) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.J | 1);
                Function1 content = (Function1) this.I;
                int defaults = this.K;
                // Unlike kinds 2 to 5, the list calls receive an OverscrollEffect from H, placed
                // ahead of the content lambda.
                LazyDslKt.a(this.B, (LazyListState) this.D, (PaddingValues) this.E, (Arrangement.Vertical) this.L, (BiasAlignment.Horizontal) this.M, (FlingBehavior) this.F, this.G, (OverscrollEffect) this.H, content, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.J | 1);
                Function1 content = (Function1) this.I;
                int defaults = this.K;
                LazyDslKt.c(this.B, (LazyListState) this.D, (PaddingValues) this.E, (Arrangement.Horizontal) this.L, (BiasAlignment.Vertical) this.M, (FlingBehavior) this.F, this.G, (OverscrollEffect) this.H, content, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.J | 1);
                GridCells gridCells = (GridCells) this.D;
                Function1 content = (Function1) this.I;
                int defaults = this.K;
                // The argument order differs from the slot order here: the grid cells from D come
                // first, then the modifier, so B and D swap places compared with the list
                // branches.
                LazyGridDslKt.c(gridCells, this.B, (LazyGridState) this.E, (PaddingValuesImpl) this.M, (Arrangement.Vertical) this.L, (Arrangement.Horizontal) this.F, (DefaultFlingBehavior) this.H, this.G, content, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.J | 1);
                EnterTransition enterTransition = (EnterTransition) this.D;
                ExitTransition exitTransition = (ExitTransition) this.E;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.I;
                int defaults = this.K;
                // The label in L and the two callbacks in M and F are passed in that order after
                // the transitions. Both callbacks are Function0, so swapping their slots in the
                // constructor would silently swap onShown and onHidden without any cast failure.
                AnimatedVisibilityPreRenderedKt.AnimatedVisibilityPreRendered(this.G, this.B, enterTransition, exitTransition, (String) this.L, (Function0) this.M, (Function0) this.F, (Function3) this.H, composableLambdaImpl, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.J | 1);
                Function0 onClick = (Function0) this.I;
                int defaults = this.K;
                PillsKt.Pill((String) this.D, (PillColors) this.E, (PillSize) this.L, (Integer) this.M, this.G, this.B, (String) this.F, (String) this.H, onClick, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.J | 1);
                Function0 onAnimationFinished = (Function0) this.I;
                int defaults = this.K;
                // D and H are both Function0, so mixing up onClick and onLongClick in the
                // constructor would compile and run without any cast failure.
                EmojiAnimatedButtonKt.EmojiAnimatedButton((Function0) this.D, (ButtonsSize) this.E, (String) this.L, this.G, (PersistentList) this.M, (ButtonColors) this.F, this.B, (Function0) this.H, onAnimationFinished, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
