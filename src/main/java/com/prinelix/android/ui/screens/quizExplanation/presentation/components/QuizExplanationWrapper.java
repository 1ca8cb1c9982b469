/*
 * Captures every argument of one QuizExplanation call so Compose can run it again: invoke takes
 * the Composer and an Integer, calls QuizExplanationKt.QuizExplanation with the stored values, and
 * returns Unit.
 */
package com.prinelix.android.ui.screens.quizExplanation.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuizExplanationWrapper implements Function2 {
    public final boolean visible;
    public final boolean expanded;
    public final String explanation;
    public final boolean toggleEnabled;
    public final Function1 onToggleClick;
    public final long backgroundColor;
    public final Modifier modifier;
    public final Modifier explanationModifier;
    /**
     * Compose bit flags from the first call; only changed is altered on replay, while defaults is
     * passed through unchanged.
     */
    public final int changed;
    public final int defaults;

    public QuizExplanationWrapper(boolean visible, boolean expanded, String explanation, boolean toggleEnabled, Function1 onToggleClick, long backgroundColor, Modifier modifier, Modifier explanationModifier, int changed, int defaults) {
        this.visible = visible;
        this.expanded = expanded;
        this.explanation = explanation;
        this.toggleEnabled = toggleEnabled;
        this.onToggleClick = onToggleClick;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.explanationModifier = explanationModifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before RecomposeScopeImplKt.a is applied; for example a
        // stored changed of 6 becomes 7, while 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        QuizExplanationKt.QuizExplanation(this.visible, this.expanded, this.explanation, this.toggleEnabled, this.onToggleClick, this.backgroundColor, this.modifier, this.explanationModifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
