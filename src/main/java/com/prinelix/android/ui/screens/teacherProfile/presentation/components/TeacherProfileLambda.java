/*
 * Captures a profile and its action callback so Compose can rerun one of two composables when
 * their scope recomposes. classId picks which one: ProfileHeader or ProfileContent. Both receive
 * the same profile, onAction and updated change flags.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TeacherProfileLambda implements Function2 {
    public final TeacherProfileScreenState.Profile profile;
    public final Function1 onAction;
    public final int classId;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes before classId. A call with
     * the two ints swapped picks the wrong branch.
     */
    public TeacherProfileLambda(TeacherProfileScreenState.Profile profile, Function1 onAction, int changed, int classId) {
        this.classId = classId;
        this.profile = profile;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 selects ProfileHeader. Every other value falls through to ProfileContent, so
        // classId 1 and classId 7 behave the same. The forced bit is ORed into changed in both
        // branches.
        switch (classId) {
            case 0:
                TeacherProfileKt.ProfileHeader(this.profile, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TeacherProfileKt.ProfileContent(this.profile, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
