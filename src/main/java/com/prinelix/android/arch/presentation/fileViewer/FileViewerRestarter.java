/*
 * Replays either the full file viewer or the QR sheet's sharing buttons when Compose restarts the
 * scope. The two constructors both take two Function0 values and one Function1 and differ only in
 * parameter order, which is how the variant gets fixed. The listener-in-the-middle form sets 0 for
 * CommonFileViewer, and the listener-last form sets 1 for SharingButtons. Both targets take the
 * flags and composer first, then firstAction, secondAction and listener.
 */
package com.prinelix.android.arch.presentation.fileViewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the file viewer or the QR sharing buttons composable on recomposition.
public final class FileViewerRestarter implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 listener;

    /**
     * The listener is the last parameter here, so this overload selects SharingButtons.
     */
    public FileViewerRestarter(Function0 firstAction, Function0 secondAction, Function1 listener, int changed) {
        variant = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.listener = listener;
    }

    /**
     * The listener in the middle selects CommonFileViewer, so reordering the arguments at a call
     * site picks the other composable.
     */
    public FileViewerRestarter(Function0 firstAction, Function1 listener, Function0 secondAction, int changed) {
        variant = 0;
        this.firstAction = firstAction;
        this.listener = listener;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (variant) {
            case 0:
                {
                    // Only the force bit goes in, with no per-argument bits from the original
                    // call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 listener = this.listener;
                    Function0 secondAction = this.secondAction;
                    CommonFileViewerScreenKt.CommonFileViewer(flags, composer, firstAction, secondAction, listener);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 secondAction = this.secondAction;
                    Function1 listener = this.listener;
                    MyQRBottomSheetKt.SharingButtons(flags, composer, firstAction, secondAction, listener);
                    return Unit.INSTANCE;
                }
        }
    }
}
