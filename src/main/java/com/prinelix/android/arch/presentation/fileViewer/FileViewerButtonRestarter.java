/*
 * Replays either the file viewer screen or the monthly calendar toolbar when Compose restarts the
 * scope; both take three Function0 actions. The four-argument constructor sets variant 1 and
 * stores its changed mask in flags. The five-argument one sets 0 and stores its defaults mask
 * there instead, so the meaning of flags depends on the variant.
 */
package com.prinelix.android.arch.presentation.fileViewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs the file viewer screen or the monthly calendar toolbar on recomposition.
public final class FileViewerButtonRestarter implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Holds the changed mask for the toolbar or the defaults mask for the file viewer screen; only
     * one is kept per instance.
     */
    public final int flags;

    public FileViewerButtonRestarter(Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            int changed) {
        variant = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        flags = changed;
    }

    /**
     * The changed argument is not stored here, because flags is taken by defaults.
     */
    public FileViewerButtonRestarter(Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            int changed, int defaults) {
        variant = 0;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        flags = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The screen path rebuilds changed from the constant 1 alone and passes flags
                    // through as the defaults argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 thirdAction = this.thirdAction;
                    int defaults = flags;
                    CommonFileViewerScreenKt.CommonFileViewerScreen(firstAction, secondAction, thirdAction, composer,
                            changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The toolbar path ORs the force bit into its stored changed mask before
                    // updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function0 secondAction = this.secondAction;
                    Function0 thirdAction = this.thirdAction;
                    CalendarMonthlyScreenKt.CalendarMonthlyToolbar(firstAction, secondAction, thirdAction, composer,
                            changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
