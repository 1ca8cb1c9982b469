/*
 * Lets a result-screen button be redrawn later with the same modifier, click handler and size.
 * Both branches compute the same forced flag word and differ only in the composable they call.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Envoltorio de recomposición de dos botones del resultado de MemoCards; `kind` 0
 * invoca {@code TertiaryButton}, cualquier otro valor {@code SecondaryButton}.
 */
public final class MemoCardsResultButtonsLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ButtonsSize size;
    /**
     * The caller's changed flags. invoke ORs in 1, so 4 becomes 5, forcing the replay to run.
     */
    public final int changedFlags;

    public MemoCardsResultButtonsLambda(
            Modifier modifier, Function0 onClick,
            ButtonsSize size, int changedFlags, int kind
    ) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // kind 0 picks TertiaryButton. 1, or any other value such as -1, falls to SecondaryButton.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MemoCardsResultUnifiedKt.TertiaryButton(this.modifier, this.onClick, this.size, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MemoCardsResultUnifiedKt.SecondaryButton(this.modifier, this.onClick, this.size, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
