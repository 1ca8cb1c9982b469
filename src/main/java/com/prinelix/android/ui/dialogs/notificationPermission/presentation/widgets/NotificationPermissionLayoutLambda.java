/*
 * Packs two int values into a two-argument Compose callback that renders one of two composables
 * with the Composer it is invoked with. The two-int constructor sets kind 1, which draws the exam
 * simulator uploading loader; the three-int constructor discards its last argument and sets kind
 * 0, which draws a permission benefit item.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.ExamSimulatorUploadingLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionLayoutLambda implements Function2 {
    public final int kind;
    public final int first;
    public final int second;

    public NotificationPermissionLayoutLambda(int first, int second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public NotificationPermissionLayoutLambda(int first, int second, int ignored) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object p1) {
        int updatedFlags;
        Composer it = (Composer) obj;
        ((Integer) p1).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the incoming int argument and always passes the value
                // RecomposeScopeImplKt.a returns for the fixed 55.
                updatedFlags = RecomposeScopeImplKt.a(55);
                NotificationPermissionLayoutKt.PermissionBenefitItem(this.first, this.second, updatedFlags, it);
                return Unit.INSTANCE;
            default:
                // Kind 1 sets the lowest bit of second before passing it on, so second 6 becomes
                // 7; first goes unchanged to the loader as its first argument.
                updatedFlags = RecomposeScopeImplKt.a(this.second | 1);
                ExamSimulatorUploadingLoaderKt.ExamSimulatorUploadingLoader(this.first, it, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
