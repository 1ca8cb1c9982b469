/*
 * One replayable callback type serves two composables, chosen by kind: 0 redraws
 * MemoCardKt.answerCard from a Ready screen state, and 1 redraws QuizPassingPillsKt.StreakPill.
 * The two constructors fill the shared untyped fields content, payload and count differently.
 * invoke casts them back according to kind, so a field's meaning depends on which constructor
 * built the instance.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.QuizPassingPillsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.StreakPillColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemoCardPillsLambda implements Function2 {

    /**
     * Set only by the constructors: 0 for the answerCard form, 1 for the StreakPill form. invoke
     * treats every value other than 1 as answerCard.
     */
    public final int kind;
    public final Object content;
    /**
     * Holds the streak count for kind 1, but the caller's changed flags for kind 0, where invoke
     * ORs it with 1 before updating.
     */
    public final int count;
    public final float firstWeight;
    public final float secondWeight;
    /**
     * An onClick Function0 for kind 0 and a Modifier for kind 1. Likewise, content is a Ready
     * state for kind 0 and StreakPillColors for kind 1.
     */
    public final Object payload;

    // 0: answerCard (ready, w1, w2, onClick, flags)
    public MemoCardPillsLambda(
            MemoCardsScreenState.Ready ready,
            float firstWeight, float secondWeight,
            Function0 onClick, int changedFlags
    ) {
        kind = 0;
        this.content = ready;
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
        this.payload = onClick;
        this.count = changedFlags;
    }

    // 1: StreakPill (count, w1, w2, colors, modifier, flags)
    public MemoCardPillsLambda(
            int count,
            float firstWeight, float secondWeight,
            StreakPillColors colors, Modifier modifier, int defaultFlags
    ) {
        kind = 1;
        this.count = count;
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
        this.content = colors;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                ((Integer) p2).getClass();
                // StreakPill always receives this fixed changed-flag word, independent of any
                // instance field.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                StreakPillColors colors = (StreakPillColors) this.content;
                Modifier modifier = (Modifier) this.payload;
                QuizPassingPillsKt.StreakPill(
                        this.count, this.firstWeight, this.secondWeight, colors, modifier,
                        (Composer) p1, changed
                );
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p2).getClass();
                // Here count holds flags, not a streak. For example, stored flags 6 become 7,
                // which sets the force bit before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                float secondWeight = this.secondWeight;
                Function0 onClick = (Function0) this.payload;
                MemoCardKt.answerCard(
                        (MemoCardsScreenState.Ready) this.content,
                        this.firstWeight, secondWeight, onClick,
                        (Composer) p1, changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
