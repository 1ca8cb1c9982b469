/*
 * Compose lambda for the practice type chooser. With kind 0 it draws the bottom sheet for the
 * stored menu, and with any other kind it draws only the menu items. The same
 * CoursePracticeUnifiedTypeMenu instance is passed in both cases, and each call returns Unit.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypeMenuLambda implements Function2 {
    public final int kind;
    public final CoursePracticeUnifiedTypeMenu menu;

    /**
     * flags is taken but not stored. The changed flags passed on are always computed from 1 in
     * invoke.
     */
    public TypeMenuLambda(CoursePracticeUnifiedTypeMenu coursePracticeUnifiedTypeMenu, int flags, int kind) {
        this.kind = kind;
        this.menu = coursePracticeUnifiedTypeMenu;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is only null-checked in each branch. The value sent on is always
        // updateChangedFlags(1), which sets the force bit so the callee recomposes.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CoursePracticeUnifiedTypeChooserMenuKt.CoursePracticeUnifiedTypeChooserBottomSheet(this.menu, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike case 0, this draws only the item list, without the surrounding bottom
                // sheet.
                CoursePracticeUnifiedTypeChooserMenuKt.PracticeUnifiedTypeMenuItems(this.menu, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
