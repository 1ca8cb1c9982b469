/*
 * Holds a MemoCardsResult, two click callbacks and a modifier so that one of two result-button
 * composables can be redrawn with the Composer passed in. Both branches build the same forced flag
 * word from changedFlags and pass the stored values unchanged; only the target composable differs.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Envoltorio de recomposición de dos composables del resultado de MemoCards con dos
 * callbacks; `kind` 0 invoca {@code ResultButtons}, cualquier otro valor
 * {@code ResultButtonsSecondary}.
 */
public final class MemoCardsResultLambda implements Function2 {

    public final int kind;
    public final MemoCardsResult result;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Modifier modifier;
    /**
     * The caller's changed flags. Bit 0 is ORed in on replay, so 2 becomes 3 and 3 stays 3.
     */
    public final int changedFlags;

    public MemoCardsResultLambda(
            MemoCardsResult result, Function0 onFirstClick, Function0 onSecondClick,
            Modifier modifier, int changedFlags, int kind
    ) {
        this.kind = kind;
        this.result = result;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 reaches ResultButtons. Values such as 1 or 7 fall to ResultButtonsSecondary.
        switch (this.kind) {
            case 0: {
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MemoCardsResult result = this.result;
                Function0 onSecondClick = this.onSecondClick;
                Modifier modifier = this.modifier;
                // p1 is cast to Composer, so a first argument of any other type throws
                // ClassCastException here.
                MemoCardsResultUnifiedKt.ResultButtons(result, onFirstClick, onSecondClick, modifier, (Composer) p1, changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MemoCardsResult result = this.result;
                Function0 onSecondClick = this.onSecondClick;
                Modifier modifier = this.modifier;
                MemoCardsResultUnifiedKt.ResultButtonsSecondary(result, onFirstClick, onSecondClick, modifier, (Composer) p1, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
