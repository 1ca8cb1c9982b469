/*
 * Replays one of three composables that take a text, a Modifier and a no-argument callback, chosen
 * by the classId that each constructor fixes. invoke casts its first argument to a Composer and
 * never reads the second. Id 0 calls StudyReminderTimeKt.studyReminderTime with the forced stored
 * flags. Id 1 calls MyQRBottomSheetKt.ActionButton, and id 2 calls
 * SearchHistoryItemKt.SearchHistoryItem.
 */
package com.prinelix.android.ui.common.widjets.compose.studyReminder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRBottomSheetKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchHistoryItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StudyReminderAction
implements Function2 {
    public final int classId;
    public final int changed;
    public final String text;
    public final Modifier modifier;
    public final Function0 setTime;

    /**
     * Fixes classId at 1. The stored changed value later reaches ActionButton as an argument of
     * its own, and the flag word passed beside it is computed from a constant.
     */
    public StudyReminderAction(int changed, String text, Modifier modifier, Function0 setTime, int flags) {
        this.classId = 1;
        this.changed = changed;
        this.text = text;
        this.modifier = modifier;
        this.setTime = setTime;
    }

    /**
     * Fixes classId at 0, which selects the studyReminderTime branch.
     */
    public StudyReminderAction(Modifier modifier, String text, Function0 setTime, int changed) {
        this.classId = 0;
        this.modifier = modifier;
        this.text = text;
        this.setTime = setTime;
        this.changed = changed;
    }

    /**
     * Fixes classId at 2, which no case names, so invoke takes the default SearchHistoryItem
     * branch.
     */
    public StudyReminderAction(Modifier modifier, String text, Function0 setTime, int flags, int changed) {
        this.classId = 2;
        this.modifier = modifier;
        this.text = text;
        this.setTime = setTime;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer)composerArg;
        // classId selects which composable is recomposed
        switch (id) {
            default: {
                // In this branch the flag word is built from the constant 1 alone, and the stored
                // changed value is passed separately as the last argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = this.text;
                Function0 function0 = this.setTime;
                int flags = this.changed;
                SearchHistoryItemKt.SearchHistoryItem(text, this.modifier, function0, composer, updatedFlags, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3127);
                Modifier modifier = this.modifier;
                Function0 function0 = this.setTime;
                int flags = this.changed;
                MyQRBottomSheetKt.ActionButton(this.text, modifier, function0, composer, flags, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        Function0 function0 = this.setTime;
        StudyReminderTimeKt.studyReminderTime(updatedFlags, composer, this.modifier, text, function0);
        return Unit.INSTANCE;
    }
}
