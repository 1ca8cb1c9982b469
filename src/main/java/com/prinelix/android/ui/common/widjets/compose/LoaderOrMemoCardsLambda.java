/*
 * Re-runs either LoaderKt.Loader or MemoCardsScreenKt.MemoCardsProgress, picked by variant. Both
 * targets take a float, two booleans and one object, so the constructors share $content,
 * $progress, $isLoading and $isProgress. The two int fields play different roles in each variant.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoaderOrMemoCardsLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object $content;
    public final boolean $isLoading;
    public final boolean $isProgress;
    public final float $progress;
    // 0 restarts the loader, any other value the memo cards composable
    public final int variant;

    /**
     * Loader variant (0): $$changed holds the changed mask and $$default the default mask.
     */
    public LoaderOrMemoCardsLambda(Modifier loadingMessage, boolean onAddCard, float onFlipCard, boolean onDragStart, int state, int onEditNickname) {
        this.variant = 0;
        this.$content = loadingMessage;
        this.$isLoading = onAddCard;
        this.$progress = onFlipCard;
        this.$isProgress = onDragStart;
        this.$$changed = state;
        this.$$default = onEditNickname;
    }

    /**
     * Memo cards variant (1): the roles flip, so $$changed holds a value argument for
     * MemoCardsProgress and $$default holds its changed mask.
     */
    public LoaderOrMemoCardsLambda(float $changed, Function1 $changed0, int onFlipCard, boolean onDragStart, boolean $force, int capacity) {
        this.variant = 1;
        this.$progress = $changed;
        this.$content = $changed0;
        this.$$changed = onFlipCard;
        this.$isLoading = onDragStart;
        this.$isProgress = $force;
        this.$$default = capacity;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        Composer $composer0 = (Composer) $composer;
        int variant = this.variant;
        ((Integer) disconnect).intValue();
        switch (variant) {
            case 0: {
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean $dirty = this.$isLoading;
                int $default = this.$$default;
                // The Modifier was stored in the Object field $content, so this cast must agree
                // with the first constructor.
                LoaderKt.Loader((Modifier) this.$content, $dirty, this.$progress, this.$isProgress, $composer0, resumed, $default);
                return Unit.INSTANCE;
            }
            default: {
                // Recomposition is forced through $$default because that field carries the mask in
                // this variant, and $$changed is passed as an ordinary int.
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                MemoCardsScreenKt.MemoCardsProgress(this.$progress, (Function1<Object, Unit>) this.$content, this.$$changed, this.$isLoading, this.$isProgress, $composer0, resumed);
                return Unit.INSTANCE;
            }
        }
    }
}
