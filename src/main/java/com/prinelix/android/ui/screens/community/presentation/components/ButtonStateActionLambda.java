/*
 * Restart lambda for two ItemsKt button composables that take a ButtonState and a click callback.
 * invoke casts its first argument to Composer and calls addFriendButton for classId 0 or
 * cancelButton otherwise. Changed flags come from updateChangedFlags(1).
 */
package com.prinelix.android.ui.screens.community.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonStateActionLambda implements Function2 {
    public final int classId;
    public final ButtonState buttonState;
    public final Function0 action;

    public ButtonStateActionLambda(ButtonState buttonState, Function0 function0, int i, int i2) {
        // Only the fourth constructor argument selects the button; the third int is not stored.
        // Any classId other than 0, such as 1 or 7, yields cancelButton.
        this.classId = i2;
        this.buttonState = buttonState;
        this.action = function0;
    }

    // classId selects which composable this shared restart lambda re-invokes.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ItemsKt.addFriendButton(this.buttonState, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ItemsKt.cancelButton(this.buttonState, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
