/*
 * A shared (Composer, Integer) callback that re-invokes one of six composables taking a label
 * string and a no-argument action. The index picks the target: AvatarSelectorScreen,
 * showFirebaseToken, showToolbar, showLogs, ShuffleBar, or PracticeCenterScreenKt.Toolbar. The
 * label and action captured at construction pass through unchanged, so every invocation hands the
 * same pair to the chosen composable.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsDialogKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs.MatchingPairsPlayroomScreenKt;
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarSelectorDialogContentLambda implements Function2 {
    public final int index;
    public final String label;
    public final Function0 action;

    /**
     * The index comes from the last argument. Values 0 to 4 reach the explicit cases, and any
     * other value, including negatives, runs the Toolbar branch.
     */
    public AvatarSelectorDialogContentLambda(String str, Function0 function0, int i, int i2) {
        index = i2;
        this.label = str;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = index;
        // obj must be a Composer. The next line casts obj2 and checks it for null: it throws
        // ClassCastException for a non-Integer and NullPointerException for null, before any
        // composable runs. Its value is otherwise ignored, because each branch computes its own
        // flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.label;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                AvatarSelectorScreenKt.AvatarSelectorScreen(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DevLogsDialogKt.showFirebaseToken(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                DevLogsDialogKt.showToolbar(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                DevLogsDialogKt.showLogs(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                MatchingPairsPlayroomScreenKt.ShuffleBar(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PracticeCenterScreenKt.Toolbar(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
