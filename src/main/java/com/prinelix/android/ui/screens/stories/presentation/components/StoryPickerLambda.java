/*
 * Serves seven composable calls from one Function2 class, selected by kind: a story image, two
 * quiz result pieces and four bottom-sheet pickers. Before the switch, the three Object slots are
 * read into locals, the Composer is cast and the changed Integer is null-checked, so these steps
 * apply to every branch. Each branch then casts the slots to the types its target needs. It passes
 * fixed flags through updateChangedFlags, never the caller's changed value.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker;
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.domain.dto.InboxCoursePickerArgs;
import com.prinelix.android.ui.dialogs.inboxCoursePickerCompose.presentation.InboxCoursePickerDialogKt;
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerArgs;
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.presentation.ProfileDepartmentPickerDialogKt;
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikArgs;
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.presentation.ProfileWelveVikDialogKt;
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerArgs;
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.presentation.ProfileSchoolPickerDialogKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class StoryPickerLambda implements Function2 {
    /**
     * 0 is the image, 1 the question list, 2 the action button, 3 the course picker, 4 the
     * department picker and 5 the grade picker; any other value opens the school picker.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StoryPickerLambda(int i, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Because the cast happens before the switch, a non-Composer argument fails before any
        // branch runs.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                StoryMediaImageKt.StoryMediaImageComposable((String) firstArg, (Function1) secondArg, (Function0) thirdArg, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                // This branch uses the constant 385, kind 0 uses 3073 and the rest use 1; each
                // value is fixed per target.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                // QuestionList takes its parameters in a different order: flags and composer
                // first, then third as the Modifier, second as the Function1 and first as the
                // ImmutableList. For kind 1 the slots are therefore filled in reverse of their
                // parameter position.
                ResultKt.QuestionList(changedFlags2, composer, (Modifier) thirdArg, (Function1) secondArg, (ImmutableList) firstArg);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ResultKt.ActionButton((StoryQuizScreenState.Result.Button) firstArg, (Modifier) secondArg, (Function0) thirdArg, composer, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // All four picker branches use one slot layout: first the args object, second a
                // CommonBottomSheetPicker.Callback, third a Function0. Only the args type and the
                // target dialog change.
                InboxCoursePickerDialogKt.InboxCoursePickerDialog((InboxCoursePickerArgs) firstArg, (CommonBottomSheetPicker.Callback) secondArg, (Function0) thirdArg, composer, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileDepartmentPickerDialogKt.ProfileDepartmentPicker((ProfileDepartmentPickerArgs) firstArg, (CommonBottomSheetPicker.Callback) secondArg, (Function0) thirdArg, composer, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileWelveVikDialogKt.ProfileWelveVik((ProfileWelveVikArgs) firstArg, (CommonBottomSheetPicker.Callback) secondArg, (Function0) thirdArg, composer, changedFlags6);
                return Unit.INSTANCE;
            default:
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileSchoolPickerDialogKt.ProfileSchoolPickerDialog((ProfileSchoolPickerArgs) firstArg, (CommonBottomSheetPicker.Callback) secondArg, (Function0) thirdArg, composer, changedFlags7);
                return Unit.INSTANCE;
        }
    }
}
