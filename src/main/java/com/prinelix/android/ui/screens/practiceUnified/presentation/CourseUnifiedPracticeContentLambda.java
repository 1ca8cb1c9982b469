/*
 * Compose lambda that renders part of the unified practice screen and returns Unit. kind picks
 * what to draw: 0 draws the whole screen from a Function0 payload, and any other kind draws
 * ContentState from a Content payload. The onEvent callback is forwarded in both cases.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseUnifiedPracticeContentLambda implements Function2 {
    public final int kind;
    public final Function1 onEvent;
    public final Object payload;

    public CourseUnifiedPracticeContentLambda(Object payload, Function1 onEvent, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The payload is cast by kind. A Content payload stored with kind 0, or a Function0
        // payload with another kind, fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) sets the force bit, so the screen composable is told to
                // recompose rather than skip this call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CourseUnifiedPracticeScreenKt.CourseUnifiedPracticeScreen((Function0) this.payload, this.onEvent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order matches the other branch: ContentState takes the state
                // and callback first, then the composer and flags.
                CourseUnifiedPracticeScreenKt.ContentState((CourseUnifiedPracticeScreenState.Content) this.payload, this.onEvent, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
