/*
 * Compose callback that redraws a QuestionInVideoDialog's Content with the Composer it is given.
 * The kind field picks a branch, but all three branches make the same call with the same flags, so
 * kind never changes behaviour; the constructor's second argument is discarded.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionInVideoContentLambda implements Function2 {
    public final int kind;
    public final QuestionInVideoDialog dialog;

    public QuestionInVideoContentLambda(QuestionInVideoDialog questionInVideoDialog, int ignored, int kind) {
        this.kind = kind;
        this.dialog = questionInVideoDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object p1) {
        int updatedFlags;
        Composer it = (Composer) obj;
        ((Integer) p1).intValue();
        // The incoming int argument is read but unused; each branch passes the value
        // RecomposeScopeImplKt.a returns for 1, never the caller's flags.
        switch (this.kind) {
            case 0:
                updatedFlags = RecomposeScopeImplKt.a(1);
                this.dialog.Content(it, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                updatedFlags = RecomposeScopeImplKt.a(1);
                this.dialog.Content(it, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.a(1);
                this.dialog.Content(it, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
