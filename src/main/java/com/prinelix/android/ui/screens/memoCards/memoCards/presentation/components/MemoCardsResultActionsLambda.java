/*
 * Stores a MemoCardsResult, six click callbacks and a modifier so that one of two result-action
 * composables can be replayed with a new Composer. invoke forwards the callbacks in fixed
 * first-to-sixth order to whichever composable kind selects. Reordering either the fields or the
 * call arguments would therefore wire clicks to different actions.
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
 * Envoltorio de recomposición de dos composables del resultado de MemoCards con seis
 * callbacks; `kind` 0 invoca {@code ResultActions}, cualquier otro valor
 * {@code ResultActionsSecondary}.
 */
public final class MemoCardsResultActionsLambda implements Function2 {

    /**
     * Fixed at construction. Only 0 selects ResultActions; every other value selects
     * ResultActionsSecondary.
     */
    public final int kind;
    public final MemoCardsResult result;
    /**
     * The six callbacks are passed by position and their names carry no action meaning. Which
     * button each one drives is decided solely by the parameter order of the called composables.
     */
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;
    public final Function0 onSixthClick;
    public final Modifier modifier;

    public MemoCardsResultActionsLambda(
            MemoCardsResult result,
            Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick,
            Function0 onFourthClick, Function0 onFifthClick, Function0 onSixthClick,
            Modifier modifier, int changedFlags, int kind
    ) {
        this.kind = kind;
        this.result = result;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
        this.onSixthClick = onSixthClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ((Integer) p2).getClass();
                // The replay always uses the bare force bit as its changed word, so no caller
                // flags influence whether ResultActions skips.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MemoCardsResult result = this.result;
                Function0 onSixthClick = this.onSixthClick;
                Modifier modifier = this.modifier;
                MemoCardsResultUnifiedKt.ResultActions(
                        result, onFirstClick, onSecondClick, onThirdClick,
                        onFourthClick, onFifthClick, onSixthClick, modifier, (Composer) p1, changed
                );
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MemoCardsResult result = this.result;
                Function0 onSixthClick = this.onSixthClick;
                Modifier modifier = this.modifier;
                MemoCardsResultUnifiedKt.ResultActionsSecondary(
                        result, onFirstClick, onSecondClick, onThirdClick,
                        onFourthClick, onFifthClick, onSixthClick, modifier, (Composer) p1, changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
