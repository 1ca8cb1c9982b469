/*
 * Content lambda that calls ButtonVariants with five captured values and the Composer it receives,
 * so the buttons can be drawn again with the same settings.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonsPlayroomContentLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $isCommunication;
    public final boolean $isGranted;
    public final boolean $isTablet;
    public final String $title;

    public ButtonsPlayroomContentLambda(boolean z, boolean z2, String str, boolean z3, boolean z4, int i) {
        this.$isCommunication = z;
        this.$isGranted = z2;
        this.$title = str;
        this.$enabled = z3;
        this.$isTablet = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Reading into locals keeps the order intact: ButtonVariants gets isCommunication,
        // isGranted, title, enabled, isTablet, the same order the constructor takes them in.
        boolean z = this.$enabled;
        boolean z2 = this.$isTablet;
        ButtonsPlayroomScreenKt.ButtonVariants(this.$isCommunication, this.$isGranted, this.$title, z, z2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
