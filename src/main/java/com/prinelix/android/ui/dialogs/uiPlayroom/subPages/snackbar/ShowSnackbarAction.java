/*
 * Builds a snackbar description from the playroom's Compose states and hands it to the view model
 * to be shown. The type state decides both type and text: an achievement type is rebuilt from the
 * chosen achievement's icon and the text field's cursor position, with its text looked up through
 * resourceUtils, while any other type is used as stored together with the typed message. The
 * result is passed to SnackbarPlayroomViewModel$showSnackbar$1, started through
 * launchWithContextDefault.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.arch.utils.ext.TextFieldValueExtensionsKt;
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType;
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.domain.dto.PlayroomAchievementType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ShowSnackbarAction implements Function0 {
    public final SnackbarPlayroomViewModel viewModel;
    public final MutableState typeState;
    public final MutableState achievementState;
    public final MutableState textFieldState;
    public final MutableState messageState;
    public final MutableState dismissActionState;

    public ShowSnackbarAction(SnackbarPlayroomViewModel snackbarPlayroomViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.viewModel = snackbarPlayroomViewModel;
        this.typeState = mutableState;
        this.achievementState = mutableState2;
        this.textFieldState = mutableState3;
        this.messageState = mutableState4;
        this.dismissActionState = mutableState5;
    }

    @Override
    public final Object invoke() {
        SnackbarType snackbarType;
        String str;
        // The achievement check is made on the type state; the achievement state is read only when
        // that check holds.
        boolean z = this.typeState.getValue() instanceof SnackbarType.Achievement;
        State state = this.typeState;
        State state2 = this.achievementState;
        if (z) {
            // A fresh Achievement is built rather than reusing the stored one, so the current icon
            // and the value cursorPosition gives for the text field are picked up on every call.
            snackbarType = new SnackbarType.Achievement(((PlayroomAchievementType) state2.getValue()).getIcon(), TextFieldValueExtensionsKt.cursorPosition((TextFieldValue) this.textFieldState.getValue()));
        } else {
            snackbarType = (SnackbarType) state.getValue();
        }
        if (this.typeState.getValue() instanceof SnackbarType.Achievement) {
            str = this.viewModel.resourceUtils.getString(((PlayroomAchievementType) state2.getValue()).getText());
        } else {
            String message = ((TextFieldValue) this.messageState.getValue()).a.B;
            // When StringsKt.w holds for the typed message, the fixed default text is shown
            // instead of it.
            if (StringsKt.w(message)) {
                str = "I'm a snackbar";
            } else {
                str = message;
            }
        }
        // Text, type and dismiss-action flag are captured into one SnackbarVisuals at call time,
        // so later edits to the states do not change this snackbar.
        SnackbarVisuals snackbarVisuals = new SnackbarVisuals(str, snackbarType, (Boolean) this.dismissActionState.getValue(), 8);
        SnackbarPlayroomViewModel snackbarPlayroomViewModel = this.viewModel;
        // Showing runs inside a coroutine started by the view model, so this callback returns Unit
        // right after the launch.
        CommonViewModel.launchWithContextDefault(snackbarPlayroomViewModel, null, new SnackbarPlayroomViewModel$showSnackbar$1(snackbarPlayroomViewModel, snackbarVisuals, null), 3);
        return Unit.INSTANCE;
    }
}
