/*
 * Content lambda that draws ButtonsTextFieldRow from a captured TextFieldValue and change
 * callback, passing on the Composer it receives with flags from updateChangedFlags.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsPlayroomFieldLambda implements Function2 {
    public final TextFieldValue $value;
    /**
     * Receives edits from the row; $value is final, so this lambda keeps drawing the captured
     * value until the caller builds a new one.
     */
    public final Function1 $onValueChange;

    public ButtonsPlayroomFieldLambda(TextFieldValue textFieldValue, Function1 function1, int i) {
        this.$value = textFieldValue;
        this.$onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
        ButtonsPlayroomScreenKt.ButtonsTextFieldRow(this.$value, this.$onValueChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
