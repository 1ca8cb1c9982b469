/*
 * Re-runs one of two quiz screen scaffolds on recomposition. It carries back and close actions, a
 * top-bar lambda, a content lambda, the changed flags and a defaults mask. Variant 0 calls
 * BaseFullQuizScreen and any other value calls QuizScreenContent. Both targets get the arguments
 * in the same order, with onBack ahead of onClose.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BaseQuizScreenComposable implements Function2 {
    public final int variant;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl content;
    public final Function0 onBack;
    public final Function0 onClose;
    public final int changed;
    public final int defaults;

    /**
     * The first Function0 becomes onBack and the second becomes onClose. Swapping them at a call
     * site would swap what each target receives as its first and second action.
     */
    public BaseQuizScreenComposable(Function0 function0, Function0 function02, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i, int i2, int i3) {
        this.variant = i3;
        this.onBack = function0;
        this.onClose = function02;
        this.topBar = composableLambdaImpl;
        this.content = composableLambdaImpl2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambdaImpl composableLambdaImpl = this.content;
        int i = this.defaults;
        Function0 function0 = this.onClose;
        Function0 function02 = this.onBack;
        switch (this.variant) {
            case 0:
                int i2 = this.changed;
                ComposableLambdaImpl composableLambdaImpl2 = this.topBar;
                Composer composer = (Composer) obj;
                // The changed flags get bit 0 set before updateChangedFlags, for example 0 becomes
                // 1. The defaults mask i is forwarded unchanged, exactly as in the default branch.
                BaseFullQuizScreenKt.BaseFullQuizScreen(function02, function0, composableLambdaImpl2, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
            default:
                BaseQuizScreenKt.QuizScreenContent(function02, function0, this.topBar, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), i);
                return Unit.INSTANCE;
        }
    }
}
