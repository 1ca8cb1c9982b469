/*
 * Holds the arguments of one composable call so that Compose can run it again through invoke,
 * which gets the Composer and an Integer. switching_field picks the target. Values 0, 1 and 2
 * replay UULAToolbarKt.UULAToolbar with two buttons, a title and two spacings. Any other value
 * replays FlippableMemoCard. The button and title fields are typed as Object so that one class can
 * carry either argument set, and each branch casts them back to what its constructor stored.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.FlippableMemoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposableLambda implements Function2 {
    /**
     * The caller's changed mask. Every branch ORs 1 into it before updateChangedFlags, while
     * $$default is forwarded unchanged as the default-argument mask.
     */
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    /**
     * In branches 0 to 2 these three slots hold ToolbarButton and ToolbarTitle values. In the
     * default branch they hold the Ready state, the Function1 and the Function0.
     */
    public final Object $endButton;
    public final float $endSpacing;
    public final Object $startButton;
    public final float $startSpacing;
    public final Object $titleContent;
    /**
     * Selects the branch in invoke. The first constructor copies it from its argument, and the
     * second always sets 3, which lands in the default branch.
     */
    public final int switching_field;

    /**
     * Vuelve a invocar la funcion composable elegida por switching_field con los argumentos guardados.
     */
    public ToolbarComposableLambda(
            Modifier modifier,
            ToolbarButton startButton,
            ToolbarTitle titleContent,
            ToolbarButton endButton,
            float startSpacing,
            float endSpacing,
            int $changed,
            int $default,
            int switching_field
    ){
        this.switching_field = switching_field;
        this.$modifier = modifier;
        this.$startButton = startButton;
        this.$titleContent = titleContent;
        this.$endButton = endButton;
        this.$startSpacing = startSpacing;
        this.$endSpacing = endSpacing;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    /**
     * Serves the memo-card branch by reusing the toolbar slots: ready goes into $startButton, the
     * Function1 into $endButton and the Function0 into $titleContent. invoke must read them back
     * from these same slots.
     */
    public ToolbarComposableLambda(
            MemoCardsScreenState.Ready ready,
            float startSpacing,
            float endSpacing,
            Modifier modifier,
            Function1 endButton,
            Function0 titleContent,
            int $changed,
            int $default
    ){
        switching_field = 3;
        this.$startButton = ready;
        this.$startSpacing = startSpacing;
        this.$endSpacing = endSpacing;
        this.$modifier = modifier;
        this.$endButton = endButton;
        this.$titleContent = titleContent;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (switching_field){
            case 0:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // The incoming Integer is only cast and dereferenced, so a null or non-Integer
                // throws. The value passed on is the stored mask with its low bit set, which
                // Compose reads as a forced run; for example, 6 becomes 7 before
                // updateChangedFlags.
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                float endSpacing = this.$endSpacing;
                int $defaultBits = this.$$default;
                UULAToolbarKt.UULAToolbar(
                        $modifier,
                        (ToolbarButton) $startButton,
                        (ToolbarTitle) $titleContent,
                        (ToolbarButton) $endButton,
                        $startSpacing,
                        endSpacing,
                        composer,
                        $changedBits,
                        $defaultBits
                );
                return Unit.INSTANCE;
            }
            // Repeats branch 0 exactly, as does branch 2, so selectors 0, 1 and 2 all draw the
            // same toolbar.
            case 1:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                float endSpacing = this.$endSpacing;
                int $defaultBits = this.$$default;
                UULAToolbarKt.UULAToolbar(
                        $modifier,
                        (ToolbarButton) $startButton,
                        (ToolbarTitle) $titleContent,
                        (ToolbarButton) $endButton,
                        $startSpacing,
                        endSpacing,
                        composer,
                        $changedBits,
                        $defaultBits
                );
                return Unit.INSTANCE;
            }
            case 2:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                float endSpacing = this.$endSpacing;
                int $defaultBits = this.$$default;
                UULAToolbarKt.UULAToolbar(
                        $modifier,
                        (ToolbarButton) $startButton,
                        (ToolbarTitle) $titleContent,
                        (ToolbarButton) $endButton,
                        $startSpacing,
                        endSpacing,
                        composer,
                        $changedBits,
                        $defaultBits
                );
                return Unit.INSTANCE;
            }
            // Reached for 3 and for any value outside 0 to 2. The casts succeed only when the
            // fields were filled by the second constructor; otherwise a ClassCastException is
            // thrown here.
            default:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = (Function0) $titleContent;
                int $defaultBits = this.$$default;
                FlippableMemoCardKt.FlippableMemoCard(
                        (MemoCardsScreenState.Ready) $startButton,
                        $startSpacing,
                        $endSpacing,
                        $modifier,
                        (Function1) $endButton,
                        function0,
                        composer,
                        $changedBits,
                        $defaultBits
                );
                return Unit.INSTANCE;
            }
        }
    }
}
