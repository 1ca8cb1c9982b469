/*
 * Compose restart lambda for two composables in TypographyPlayroomScreenKt: variant 0 redraws
 * FontStyleItem and any other variant redraws TextFieldSection. The three stored Object slots are
 * cast to the parameter types of the chosen composable. The constructor's caller must fill them in
 * the matching order, or the casts throw ClassCastException at recomposition.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypographyPlayroomScreenLambda implements Function2 {
    // Selects which composable this shared restart lambda invokes.
    public final int variant;
    /**
     * The slots hold a view model, font style and string for variant 0, or a text field value,
     * modifier and one-argument function for any other variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TypographyPlayroomScreenLambda(int arity, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                TypographyPlayroomViewModel typographyPlayroomViewModel = (TypographyPlayroomViewModel) this.first;
                FontStyle fontStyle = (FontStyle) this.second;
                String str = (String) this.third;
                TypographyPlayroomScreenKt.FontStyleItem(typographyPlayroomViewModel, fontStyle, str, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TextFieldValue textFieldValue = (TextFieldValue) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 function = (Function1) this.third;
                // Passes a different fixed flag constant than the variant 0 branch, so the two
                // composables get different bitmasks on restart.
                TypographyPlayroomScreenKt.TextFieldSection(textFieldValue, modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                return Unit.INSTANCE;
        }
    }
}
