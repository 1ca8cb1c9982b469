/*
 * Captures every argument of a UULAModalBottomSheet call and replays that call when Compose
 * invokes it with a Composer. The arguments include the title, the button text and state,
 * visibility, the container color and two composable slots. The three flag words are stored
 * separately because the callee takes them as three separate int parameters, and invoke treats
 * each one differently.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetButtonLambda implements Function2 {
    public final Function0 onDismiss;
    public final String title;
    public final Function2 content;
    public final Function0 onButtonClick;
    public final ButtonState buttonState;
    public final String buttonText;
    public final boolean visible;
    public final long containerColor;
    public final SheetState sheetState;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl body;
    /**
     * Only the first of these flag words gets bit 0 forced on in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BottomSheetButtonLambda(Function0 onDismiss, String title, Function2 content, Function0 onButtonClick, ButtonState buttonState, String buttonText, boolean visible, long containerColor, SheetState sheetState, ComposableLambdaImpl header, ComposableLambdaImpl body, int changed, int changed1, int changed2) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.content = content;
        this.onButtonClick = onButtonClick;
        this.buttonState = buttonState;
        this.buttonText = buttonText;
        this.visible = visible;
        this.containerColor = containerColor;
        this.sheetState = sheetState;
        this.header = header;
        this.body = body;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flag words are positional and handled differently. changed is ORed with 1 and passed
        // through updateChangedFlags, changed1 goes through updateChangedFlags unaltered, and
        // changed2 is passed raw. For example, a changed of 0 becomes 1 before adjustment, while a
        // changed2 of 4 reaches the callee as 4. The incoming int is read only for its cast.
        UULABottomSheetKt.UULAModalBottomSheet(this.onDismiss, this.title, this.content, this.onButtonClick, this.buttonState, this.buttonText, this.visible, this.containerColor, this.sheetState, this.header, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        return Unit.INSTANCE;
    }
}
