/*
 * Function2 that Compose calls with a Composer to draw a discussion's teacher labels from a label
 * list, a string and a click action. Id 0 draws the filled portrait layout and any other id draws
 * the compact one.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TeacherLabelsComposable implements Function2 {
    // Selects the composable that invoke() calls.
    public final int id;
    public final ImmutableList labels;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public TeacherLabelsComposable(ImmutableList immutableList, String str, Function0 function0, int i, int i2) {
        this.id = i2;
        this.labels = immutableList;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        ImmutableList immutableList = this.labels;
        String str = this.text;
        Function0 function0 = this.onClick;
        switch (i) {
            case 0:
                // Both branches set the lowest bit of the stored changed mask before passing it to
                // updateChangedFlags, so 2 becomes 3 and 5 stays 5.
                DiscussionTeacherLabelsKt.DiscussionLabelsFilledPortrait(immutableList, str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DiscussionTeacherLabelsKt.DiscussionLabelsCompact(immutableList, str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
