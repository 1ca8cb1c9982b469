/*
 * Produces one of three values on demand, chosen by variant. Variants 0 and 1 treat target as a
 * supplier of the file viewer view model. Variant 0 builds a web view client whose event callback
 * is bound to that model's onUIEvent, and variant 1 returns the model's current viewState. Any
 * other variant treats target as the view model itself and sets its flows' active flag to false.
 */
package com.prinelix.android.arch.presentation.fileViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazily builds the web view client, reads the current view state, or resets a flow flag of the view model.
public final class FileViewerStateProvider implements Function0 {
    public final int variant;
    public final Object target;

    public FileViewerStateProvider(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (variant) {
            case 0:
                // The supplier is invoked once here, so the client stays bound to the view model
                // returned at that moment.
                return new CommonFileViewerWebViewClient(new CommonFileViewerScreenKt$CommonFileViewerScreen$4$1$1(1,
                        ((Function0) target).invoke(), CommonFileViewerViewModel.class, "onUIEvent",
                        "onUIEvent(Lcom/prinelix/android/arch/presentation/fileViewer/dto/CommonFileViewerUIEvent;)V", 0));
            case 1:
                return (CommonFileViewState) ((CommonFileViewerViewModel) ((Function0) target).invoke()).viewState;
            default:
                {
                    int stable = CommonFileViewerViewModel.$stable;
                    ((CommonFileViewerFlows) ((CommonFileViewerViewModel) target).flows).active = false;
                    return Unit.INSTANCE;
                }
        }
    }
}
