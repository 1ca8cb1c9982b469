/*
 * Captures every argument of a QuizLayoutContent call so the Compose runtime can run that call
 * again with a fresh Composer. The constructor stores the two flags, the explanation, the four
 * callbacks, the two composable slots and the caller's change bits. invoke hands all of them back,
 * unchanged and in the same order, to QuizLayoutKt.QuizLayoutContent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuizLayoutLambda implements Function2 {
    public final ComposableLambdaImpl $bottomContent;
    /**
     * Change bits from the original call; every re-run reuses these rather than the Integer that
     * invoke receives.
     */
    public final int $changed;
    public final ExplanationData $explanation;
    public final boolean $isExpanded;
    public final boolean $isPrimary;
    public final Function1 $onAnswerSelected;
    public final Function1 $onBookmarkToggle;
    public final Function1 $onNavigate;
    public final Function0 $onRetry;
    public final ComposableLambdaImpl $topContent;

    public QuizLayoutLambda(boolean z, boolean z2, ExplanationData explanationData, Function1 onAnswerSelected, Function0 onRetry, Function1 onBookmarkToggle, Function1 onNavigate, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.$isPrimary = z;
        this.$isExpanded = z2;
        this.$explanation = explanationData;
        this.$onAnswerSelected = onAnswerSelected;
        this.$onRetry = onRetry;
        this.$onBookmarkToggle = onBookmarkToggle;
        this.$onNavigate = onNavigate;
        this.$topContent = composableLambdaImpl;
        this.$bottomContent = composableLambdaImpl2;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest change bit before updateChangedFlags adjusts the mask, so
        // each re-run always carries that bit.
        QuizLayoutKt.QuizLayoutContent(this.$isPrimary, this.$isExpanded, this.$explanation, this.$onAnswerSelected, this.$onRetry, this.$onBookmarkToggle, this.$onNavigate, this.$topContent, this.$bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
