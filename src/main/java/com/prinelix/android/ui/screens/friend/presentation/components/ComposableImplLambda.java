/*
 * Acts as a Compose restart lambda: invoke receives the Composer and reruns one of two composables
 * with the stored content lambda, so a recompose scope can call it again later. The stored kind
 * picks the target. The stored changed flags, with 1 ORed in, are rewritten by updateChangedFlags
 * before being passed on.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsOldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for composables taking a content lambda; {@code kind} selects the composable. */
public final class ComposableImplLambda implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableImplLambda(ComposableLambdaImpl composableLambdaImpl, int changed, int kind) {
        this.kind = kind;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only kind 0 reaches HiddenStateLayout. Every other value, including negatives, falls
        // through to ReactionTabletFrame.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HiddenStateKt.HiddenStateLayout(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuizReactionsOldKt.ReactionTabletFrame(this.content, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
