/*
 * Recreates a toolbar composable when Compose restarts its scope, using the modifier, title text
 * and click action captured at creation. The kind field chooses the toolbar: 0 draws the
 * core-challenge toolbar and 1 draws the teacher-profile toolbar.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoreChallengeStartScreenLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 action;

    /**
     * Sets kind 0, so invoke draws CoreChallengeToolbar. The modifier and text parameters come in
     * the opposite order from the other constructor, and that order is what picks the toolbar.
     */
    public CoreChallengeStartScreenLambda(Modifier modifier, String str, Function0 function0, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.action = function0;
    }

    public CoreChallengeStartScreenLambda(String str, Modifier modifier, Function0 function0, int i) {
        this.kind = 1;
        this.text = str;
        this.modifier = modifier;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ((Integer) changed).getClass();
        switch (this.kind) {
            case 0:
                CoreChallengeStartScreenKt.CoreChallengeToolbar(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.text, this.action);
                return Unit.INSTANCE;
            default:
                TeacherProfileKt.TeacherProfileToolbar(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.text, this.action);
                return Unit.INSTANCE;
        }
    }
}
