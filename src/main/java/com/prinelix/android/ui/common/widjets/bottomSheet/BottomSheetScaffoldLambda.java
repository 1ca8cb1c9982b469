/*
 * Replays a UULABottomSheet call built on a BottomSheetScaffoldState rather than a SheetState. The
 * title, button state and text, visibility, color, content and header are stored at construction.
 * They are passed back unchanged each time Compose calls invoke with its Composer, and two flag
 * words travel alongside them in separate parameters.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldLambda implements Function2 {
    public final Function0 onDismiss;
    public final String title;
    public final ButtonState buttonState;
    public final Function2 content;
    public final String buttonText;
    public final boolean visible;
    public final long containerColor;
    public final BottomSheetScaffoldState scaffoldState;
    public final ComposableLambdaImpl header;
    public final int changed;
    public final int changed1;

    public BottomSheetScaffoldLambda(Function0 onDismiss, String title, ButtonState buttonState, Function2 content, String buttonText, boolean visible, long containerColor, BottomSheetScaffoldState scaffoldState, ComposableLambdaImpl header, int changed, int changed1) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.buttonState = buttonState;
        this.content = content;
        this.buttonText = buttonText;
        this.visible = visible;
        this.containerColor = containerColor;
        this.scaffoldState = scaffoldState;
        this.header = header;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only changed is ORed with 1 and run through updateChangedFlags, so 2 becomes 3 before
        // adjustment. changed1 reaches the callee untouched, and the int argument of invoke is
        // cast to Number and otherwise ignored.
        UULABottomSheetKt.UULABottomSheet(this.onDismiss, this.title, this.buttonState, this.content, this.buttonText, this.visible, this.containerColor, this.scaffoldState, this.header, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
