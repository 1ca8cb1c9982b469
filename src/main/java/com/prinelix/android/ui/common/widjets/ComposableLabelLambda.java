/*
 * Replays one of three composables that each take a float, a text or state value and a Modifier.
 * The constructor chosen by parameter order fixes caseId, and invoke, given a Composer and a boxed
 * int, switches on it to call the target with the captured values. The first two cases rebuild the
 * changed flags and return Unit. The last forwards every int unchanged and returns what its target
 * returns.
 */
package com.prinelix.android.ui.common.widjets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeaderKt;

import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; caseId selects which composable is re-invoked with the captured arguments.
public final class ComposableLabelLambda implements Function2 {
    /**
     * Set only by the constructors, so it always matches the type held in value: 0 and 1 pair with
     * a String, 2 with a CurrentlyTypingState.
     */
    public final int caseId;
    public final float size;
    /**
     * Object because it holds a String in cases 0 and 1 and the typing state in case 2; the casts
     * in invoke depend on caseId for that.
     */
    public final Object value;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Same parameter types as the next constructor in a different order; putting the float first
     * selects case 0.
     */
    public ComposableLabelLambda(float size, String value, Modifier modifier, int changedFlags, int changedFlags2) {
        this.caseId = 0;
        this.size = size;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public ComposableLabelLambda(String label, float width, Modifier modifier, int changedFlags, int changedFlags2) {
        this.caseId = 1;
        this.value = label;
        this.size = width;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public ComposableLabelLambda(Modifier modifier, CurrentlyTypingState currentlyTypingState, float typingIndicatorSize, int changedFlags, int changedFlags2) {
        this.caseId = 2;
        this.modifier = modifier;
        this.value = currentlyTypingState;
        this.size = typingIndicatorSize;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every branch casts o to Composer and unboxes o2, so a non-Integer o2 throws first.
        switch (caseId) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags, so changedFlags 4
                // enters as 5.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String text = (String) this.value;
                // Arguments go float, flags, second flags, composer, modifier, text, which is not
                // the order they were captured in.
                TeachersLabelsKt.TeacherLabel(size, i, changedFlags2, composer, modifier, text);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                text = (String) this.value;
                LessonProgressHeaderKt.LessonProgressHeader(size, i, changedFlags2, composer, modifier, text);
                return Unit.INSTANCE;
            default:
                composer = (Composer) o;
                int changedArg = ((Integer) o2).intValue();
                // Unlike cases 0 and 1, both captured ints and the incoming int pass through
                // untouched, and the target's return value is returned directly.
                return TypingIndicatorKt.a(modifier, (CurrentlyTypingState) this.value, size, changedFlags, changedFlags2, composer, changedArg);
        }
    }
}
