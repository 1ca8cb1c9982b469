/*
 * Snapshots every argument of showResultSheet so the sheet can be composed again with only a
 * Composer in hand. There is one target, so invoke has no variant switch. It forwards the
 * visibility flag, modifier, item list, callback, duration, dismiss action and bottom-button
 * description unchanged. These are followed by the Composer, the adjusted changed flags and the
 * defaults mask.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class QuizResultBottomButtonsComposable implements Function2 {
    public final QuizResultBottomButtons bottomButtons;
    public final ImmutableList items;
    public final QuizResultCallback callback;
    public final boolean showResult;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    /**
     * Passed straight to showResultSheet as a long; this class never reads, checks or scales it.
     */
    public final long duration;

    /**
     * The constructor order differs from the field order: the boolean comes first, the long sits
     * between callback and dismiss action, and flags and defaults come last.
     */
    public QuizResultBottomButtonsComposable(boolean z, Modifier modifier, ImmutableList immutableList, QuizResultCallback quizResultCallback, long j, Function0 function0, QuizResultBottomButtons quizResultBottomButtons, int i, int i2) {
        this.showResult = z;
        this.modifier = modifier;
        this.items = immutableList;
        this.callback = quizResultCallback;
        this.duration = j;
        this.onDismiss = function0;
        this.bottomButtons = quizResultBottomButtons;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.showResult;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        int i = this.changed;
        int i2 = this.defaults;
        QuizResultBottomButtons quizResultBottomButtons = this.bottomButtons;
        QuizResultCallback quizResultCallback = this.callback;
        // Only the changed flags are adjusted, with bit 0 set, for example 2 becomes 3. The
        // defaults mask i2 is passed exactly as stored.
        QuizResultComponentsKt.showResultSheet(z, modifier, this.items, quizResultCallback, this.duration, this.onDismiss, quizResultBottomButtons, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
