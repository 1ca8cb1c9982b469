/*
 * Replays one of two composables that take a Modifier, a title, a subtitle and a Function1
 * callback, chosen by which constructor was used. Id 0 calls UULATimeInputKt.UULATimeInput with
 * the forced stored flags and ignores invoke's second argument. Id 1 calls
 * MergedConversationRowKt.d with the stored flags unchanged, plus the second argument unboxed as
 * an Integer, and returns whatever that call returns.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput.time.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UULATimeInputContent
implements Function2 {
    public final int classId;
    public final int changed;
    public final int defaults;
    public final Function1 onTimeSelected;
    public final String subtitle;
    public final String title;
    public final Modifier modifier;

    /**
     * Fixes classId at 1, which selects the MergedConversationRowKt.d branch.
     */
    public UULATimeInputContent(Modifier modifier, String title, String subtitle, Function1 onTimeSelected, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onTimeSelected = onTimeSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId at 0; no case names 0, so it reaches the default UULATimeInput branch.
     */
    public UULATimeInputContent(String title, String subtitle, Modifier modifier, Function1 onTimeSelected, int changed, int defaults) {
        this.classId = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onTimeSelected = onTimeSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        // classId selects which composable is recomposed
        switch (id) {
            default: {
                Composer composer = (Composer)composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = this.onTimeSelected;
                int defaults = this.defaults;
                String title = this.title;
                String subtitle = this.subtitle;
                // The argument order here is modifier, title, subtitle, callback, Composer, then
                // the updated flags and the defaults word.
                UULATimeInputKt.UULATimeInput(this.modifier, title, subtitle, function1, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            // Case 1 has no body and leaves the switch for the call below, where the cast of the
            // second argument throws if it is not an Integer and fails on null.
            case 1: 
        }
        Composer composer = (Composer)composerArg;
        int intValue = (Integer)changedArg;
        Function1 function1 = this.onTimeSelected;
        int changed = this.changed;
        int defaults = this.defaults;
        String title = this.title;
        String subtitle = this.subtitle;
        Modifier modifier = this.modifier;
        return MergedConversationRowKt.d(modifier, title, subtitle, function1, changed, defaults, composer, intValue);
    }
}
