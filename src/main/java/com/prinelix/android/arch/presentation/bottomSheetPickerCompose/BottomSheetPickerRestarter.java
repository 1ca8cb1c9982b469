/*
 * Captures every argument of a PickerContent call so the composable can run again when Compose
 * restarts its scope. invoke takes the composer from its first argument and recomputes the changed
 * flags from the stored mask. It then forwards all twelve values in the same order the constructor
 * received them. Several parameters share a type (three Strings, two booleans), so a swapped pair
 * would still compile but would show the wrong text or flag.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Re-runs the picker content composable when its recompose scope restarts.
public final class BottomSheetPickerRestarter implements Function2 {
    public final boolean flag;
    public final String text;
    public final TextFieldValue textFieldValue;
    public final Function1 valueListener;
    public final CommonBottomSheetPicker.Callback callback;
    public final ImmutableList items;
    public final String secondText;
    public final ComposableLambdaImpl content;
    public final PaddingValues padding;
    public final float floatValue;
    public final boolean secondFlag;
    public final String thirdText;
    public final int changed;
    /**
     * Default-parameter bitmask, handed to PickerContent unchanged, unlike changed, which is
     * rewritten on every restart.
     */
    public final int defaults;

    public BottomSheetPickerRestarter(boolean flag, String text, TextFieldValue textFieldValue,
            Function1 valueListener, CommonBottomSheetPicker.Callback callback, ImmutableList items,
            String secondText, ComposableLambdaImpl content, PaddingValues padding, float floatValue,
            boolean secondFlag, String thirdText, int changed, int defaults) {
        this.flag = flag;
        this.text = text;
        this.textFieldValue = textFieldValue;
        this.valueListener = valueListener;
        this.callback = callback;
        this.items = items;
        this.secondText = secondText;
        this.content = content;
        this.padding = padding;
        this.floatValue = floatValue;
        this.secondFlag = secondFlag;
        this.thirdText = thirdText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Setting bit 0 forces the restarted call to run instead of skipping. updateChangedFlags
        // then adjusts the remaining parameter bits before they reach PickerContent.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambdaImpl content = this.content;
        String thirdText = this.thirdText;
        int defaults = this.defaults;
        CommonBottomSheetPickerKt.PickerContent(flag, text, textFieldValue, valueListener, callback, items,
                secondText, content, padding, floatValue, secondFlag, thirdText, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
