/*
 * Lambda that calls QuickActionPracticeButton again with the two captured flags and the Composer
 * it receives.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonsPlayroomFlagsLambda implements Function2 {
    public final int $$changed;
    public final boolean $hideCommunictor;
    public final boolean $isGranted;

    public ButtonsPlayroomFlagsLambda(boolean z, boolean z2, int i) {
        this.$isGranted = z;
        this.$hideCommunictor = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the sibling lambdas, flags start from the stored $$changed with its lowest bit
        // set, e.g. 4 becomes 5, before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ButtonsPlayroomScreenKt.QuickActionPracticeButton(this.$isGranted, this.$hideCommunictor, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
