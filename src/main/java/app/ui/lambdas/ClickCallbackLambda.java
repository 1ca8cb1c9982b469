/*
 * Wraps a no-argument callback in a Function0 whose invoke runs that callback and returns Unit,
 * with the id choosing among thirty branches. Every branch forwards the call the same way. Only
 * case 26 tolerates a null callback; the rest throw NullPointerException. Cases 11, 17 and 18
 * first read a static field into a local before calling.
 */
package app.ui.lambdas;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;

import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every branch ends in callback.invoke(), so the id changes behaviour only through the null
 * handling in case 26; anything else about the click lies in the wrapped callback.
 */
public final class ClickCallbackLambda implements Function0 {
    public final int id;
    /**
     * Must be non-null for every id except 26. It is invoked once per invoke call, and its own
     * result is discarded in favour of Unit.
     */
    public final Function0 callback;

    /**
     * Arguments come in the order callback, then id; PlayroomComposeLambda takes the id second and
     * the callback last.
     */
    public ClickCallbackLambda(Function0 function0, int i) {
        this.id = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11: {
                ContextMenuColors colors = ContextMenuUi_androidKt.a;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17: {
                float padding = UULABottomSheetKt.sheetPadding;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                float padding = UULABottomSheetKt.sheetPadding;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            // The only branch that checks for null, so a missing callback here makes the call do
            // nothing instead of throwing.
            case 26:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Handles id 29 and any other unlisted value, such as -1, with the same plain forward.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
